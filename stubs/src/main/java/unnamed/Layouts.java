package unnamed;

/* Stands in for Compose foundation.layout's padding and align modifiers and Arrangement (Start, Top, spacedBy). */
public class Layouts {
    public static final HorizontalArrangement rowArrangement = new HorizontalArrangement() {
    };
    public static final VerticalArrangement columnArrangement = new VerticalArrangement() {
    };

    public static UiModifier padding(Modifier modifier, float all) {
        return UiModifier.with(modifier, "padding", new float[]{all, all, all, all});
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return UiModifier.with(modifier, "padding", new float[]{horizontal, vertical, horizontal, vertical});
    }

    /* padding$default: a set bit of mask leaves that edge (start 1, top 2, end 4, bottom 8) at 0. */
    public static UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiModifier.with(modifier, "padding", new float[]{(mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom});
    }

    /* Arrangement.spacedBy(space). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, new SpacingLambda((byte) 6));
    }

    /* BoxScope's Modifier.align(alignment). */
    public static UiModifier align(Alignment alignment) {
        // Starts from the empty modifier and takes no receiver, while Compose's BoxScope align
        // extends the modifier it is called on.
        return UiModifier.with(EmptyModifier.INSTANCE, "align", alignment);
    }
}
