/*
 * Stores one ProgrammeGuide call's state and flags so the composer can rerun it; kind only tells
 * the two call sites apart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of PlayerScreens.ProgrammeGuide (0 from the hint line, 1 from the panel): rerun it. */
public final class ProgrammeGuideBlock implements Function2<Object, Object, Object> {
    public final UiState state;
    public final int changed;
    public final byte kind;

    public ProgrammeGuideBlock(UiState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only state and the stored flags reach the rerun, with the low bit of the flags set; the
        // composer must be a Session.
        PlayerScreens.ProgrammeGuide(this.state, (Session) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
