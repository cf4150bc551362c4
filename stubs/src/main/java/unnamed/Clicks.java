package unnamed;

/* Stands in for Compose foundation's clickable and focusRequester modifiers. */
public class Clicks {
    public static UiModifier clickable(Modifier modifier, InteractionSource interactions, Releasable onClick) {
        // The interaction source gets no press interactions here, unlike Compose's clickable.
        return UiModifier.with(modifier, "clickable", onClick);
    }

    public static UiModifier focusRequester(Modifier modifier, FocusHandle handle) {
        return UiModifier.with(modifier, "focusRequester", handle);
    }
}
