/*
 * Draws a chip's text with padding of 16 and 8 at 14 sp, in the accent colour when selected and
 * the primary text colour otherwise. It keeps only the label and flag, so it draws the same text
 * each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** FilterChip's content: the label, padded, in the accent colour when selected. */
public final class ChipLabel implements Function3<Object, Object, Object, Object> {
    public final String label;
    public final boolean selected;

    public ChipLabel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Texts.text(this.label, Layouts.padding(EmptyModifier.INSTANCE, 16.0f, 8.0f), this.selected ? Colors.accent : Colors.primaryText,
                Units.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, (Session) composer, 48, 0, 0);
        return Unit.INSTANCE;
    }
}
