package unnamed;

/* Stands in for Compose foundation's background modifier. */
public class BackgroundModifiers {
    public static UiModifier background(Modifier modifier, long color, Shape shape) {
        // The shape argument is ignored here, unlike Compose, whose background fills that shape.
        return UiModifier.with(modifier, "background", color);
    }
}
