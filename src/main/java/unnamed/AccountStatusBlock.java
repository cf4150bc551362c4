/*
 * Keeps every argument of one LicenseScreenKt.AccountStatus call so the composition can rerun that
 * call with the same values when it restarts the group.
 */
package unnamed;

import app.lornenix.player.data.StatusResponse;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart block of LicenseScreenKt.AccountStatus. */
public final class AccountStatusBlock implements Function2<Object, Object, Object> {
    public final StatusResponse statusResponse;
    public final String currentPlaylistId;
    public final Map statuses;
    public final ApplyFunction onSelect;
    public final Releasable onRefresh;
    public final Releasable onClose;
    /**
     * The caller's changed bitmask, stored unmodified; invoke sets bit 1 before passing it back.
     */
    public final int changed;

    public AccountStatusBlock(StatusResponse statusResponse, String currentPlaylistId, Map statuses, ApplyFunction onSelect, Releasable onRefresh,
            Releasable onClose, int changed) {
        this.statusResponse = statusResponse;
        this.currentPlaylistId = currentPlaylistId;
        this.statuses = statuses;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object session, Object changed) {
        // The changed argument of invoke is not used. The stored value is ORed with 1, so a stored
        // 4 goes through as 5 and a stored 5 stays 5.
        LicenseScreenKt.AccountStatus(this.statusResponse, this.currentPlaylistId, this.statuses, this.onSelect, this.onRefresh, this.onClose,
                (Session) session, this.changed | 1);
        return Unit.INSTANCE;
    }
}
