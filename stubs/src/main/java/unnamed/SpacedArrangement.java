package unnamed;

import kotlin.jvm.functions.Function2;

/* Stands in for Compose foundation.layout's Arrangement.SpacedAligned (spacedBy): space in dp and its alignment lambda. */
public class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final Function2 alignment;

    public SpacedArrangement(float space, Function2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
