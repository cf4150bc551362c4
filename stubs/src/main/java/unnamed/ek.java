/* Compose UI's Alignment.Horizontal under its R8 name ek (= HorizontalAlignment). */
package unnamed;

public final class ek extends HorizontalAlignment {
    public ek(String name) {
        super(name);
    }
}
