/*
 * A draw callback holding one packed colour. apply writes it into the given DrawScope; any other
 * scope type fails the cast.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draw action of LicenseScreenKt's canvases, keyed on color: variant 4 is Divider's line, variant 3 the
 * Separator glyph. Both draw in color.
 */
public final class ColorAction implements ApplyFunction {
    public final long color;
    public final byte variant;

    public ColorAction(long color, byte variant) {
        this.color = color;
        this.variant = variant;
    }

    @Override
    public final Object apply(Object scope) {
        ((DrawScope) scope).color = this.color;
        return Unit.INSTANCE;
    }
}
