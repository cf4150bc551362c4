/* Compose foundation.layout's RowScope under the R8 name ei2: a = Modifier.weight(1f) (the app's WeightModifier). */
package unnamed;

public final class ei2 {
    private ei2() {
    }

    public static rp1 a() {
        return new bb1(1.0f, true);
    }
}
