/*
 * Rerun callback for PlayerScreens.StatusScreen: it keeps the arguments of one call and, when
 * invoked, calls StatusScreen again with them, taking the composer from its first argument.
 */
package unnamed;

import app.lornenix.player.data.StatusResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of PlayerScreens.StatusScreen (0 from the series view, 1 from the browser): rerun it. */
public final class StatusScreenBlock implements Function2<Object, Object, Object> {
    public final StatusResponse response;
    public final Releasable onReload;
    public final PlaylistViewModel model;
    public final int changed;
    public final byte kind;

    public StatusScreenBlock(StatusResponse response, Releasable onReload, PlaylistViewModel model, int changed, byte kind) {
        this.response = response;
        this.onReload = onReload;
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Session; the second is never read, and the stored flags are
        // passed on with their lowest bit set.
        PlayerScreens.StatusScreen(this.response, this.onReload, this.model, (Session) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
