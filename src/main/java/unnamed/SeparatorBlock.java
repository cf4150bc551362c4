/*
 * Stores one Separator call's modifier, colour and flags so the composer can rerun it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart block of LicenseScreenKt.Separator. */
public final class SeparatorBlock implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public SeparatorBlock(Modifier modifier, long color, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object session, Object changed) {
        // Only the low bit of the stored flags changes on a rerun; the session must be a Session.
        LicenseScreenKt.Separator(this.modifier, this.color, (Session) session, this.changed | 1);
        return Unit.INSTANCE;
    }
}
