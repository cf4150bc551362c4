/* Compose UI's clip modifier: clip(shape). */
package unnamed;

public final class Clips {
    private Clips() {
    }

    public static UiModifier clip(Modifier modifier, Shape shape) {
        return UiModifier.with(modifier, "clip", shape);
    }
}
