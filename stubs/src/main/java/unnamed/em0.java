/* Compose foundation's FillElement under its R8 name em0 (= FillModifier). */
package unnamed;

public final class em0 extends FillModifier {
    public em0(String name, float fraction) {
        super(name, fraction);
    }
}
