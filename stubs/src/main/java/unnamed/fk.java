/* Compose UI's Alignment.Vertical under its R8 name fk (= VerticalAlignment). */
package unnamed;

public final class fk extends VerticalAlignment {
    public fk(String name) {
        super(name);
    }
}
