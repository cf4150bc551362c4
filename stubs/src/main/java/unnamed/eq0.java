/* Compose UI's FontWeight under the R8 name eq0 (= TextWeight); n = Bold. */
package unnamed;

public final class eq0 extends TextWeight {
    public static final eq0 n = new eq0(700);

    public eq0(int weight) {
        super(weight);
    }
}
