/* Compose UI's clip modifier under the R8 name sh3: F = clip(shape). */
package unnamed;

public final class sh3 {
    private sh3() {
    }

    public static rp1 F(Modifier modifier, Shape shape) {
        return rp1.of(UiModifier.with(modifier, "clip", shape));
    }
}
