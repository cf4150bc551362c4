/*
 * Stores one PlaylistSwitcher call's label, click callback and flags so the composer can rerun
 * that call unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart block of LicenseScreenKt.PlaylistSwitcher (variant 14). */
public final class RestartBlock implements Function2<Object, Object, Object> {
    public final byte variant;
    public final int changed;
    public final String label;
    public final Releasable onClick;

    public RestartBlock(byte variant, int changed, String label, Releasable onClick) {
        this.variant = variant;
        this.changed = changed;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object session, Object changed) {
        // The incoming changed is ignored; the stored flags go on with the low bit set, and the
        // session argument must be a Session.
        LicenseScreenKt.PlaylistSwitcher(this.label, this.onClick, (Session) session, this.changed | 1);
        return Unit.INSTANCE;
    }
}
