/* Compose foundation's background modifier under the R8 name v51 (= BackgroundModifiers): g with a shape, h rectangular. */
package unnamed;

public final class v51 {
    private v51() {
    }

    public static rp1 g(Modifier modifier, long color, Shape shape) {
        return rp1.of(BackgroundModifiers.background(modifier, color, shape));
    }

    public static rp1 h(long color, Modifier modifier) {
        return rp1.of(BackgroundModifiers.background(modifier, color, Defaults.rectangle));
    }
}
