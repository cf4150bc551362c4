package unnamed;

/* Stands in for Compose foundation.layout's size modifiers (SizeKt). */
public class Sizes {
    public static final FillModifier fillMaxSize = new FillModifier("fillMaxSize", 1.0f);
    public static final FillModifier fullWidth = new FillModifier("fillMaxWidth", 1.0f);
    public static final FillModifier fillMaxHeight = new FillModifier("fillMaxHeight", 1.0f);

    public static UiModifier width(Modifier modifier, float width) {
        return UiModifier.with(modifier, "width", width);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return UiModifier.with(modifier, "height", height);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return UiModifier.with(modifier, "size", size);
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return UiModifier.of(modifier, new FillModifier("fillMaxWidth", fraction));
    }

    /**
     * Always uses the shared 1.0 fraction, while Compose's fillMaxHeight takes a fraction argument
     * that defaults to 1.0.
     */
    public static UiModifier fillMaxHeight(Modifier modifier) {
        return UiModifier.of(modifier, fillMaxHeight);
    }
}
