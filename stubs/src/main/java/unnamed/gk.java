/* Compose UI's two-dimensional Alignment under its R8 name gk (= Alignment). */
package unnamed;

public final class gk extends Alignment {
    public gk(String name) {
        super(name);
    }
}
