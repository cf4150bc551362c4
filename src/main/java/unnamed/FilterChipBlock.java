/*
 * Stores the four arguments of one FilterChip call so the composition can rerun it with the same
 * label, selection and click action when the group restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerScreens.FilterChip: reruns it with the same arguments. */
public final class FilterChipBlock implements Function2<Object, Object, Object> {
    public final int changed;
    public final Releasable onClick;
    public final String label;
    public final boolean selected;

    public FilterChipBlock(int changed, Releasable onClick, String label, boolean selected) {
        this.changed = changed;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Passes the stored changed value ORed with 1, so 6 goes through as 7; invoke's own
        // changed argument is not used.
        PlayerScreens.FilterChip(this.changed | 1, this.onClick, (Session) composer, this.label, this.selected);
        return Unit.INSTANCE;
    }
}
