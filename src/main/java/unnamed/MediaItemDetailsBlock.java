/*
 * Holds one MediaItemDetails call's arguments so the composer can rerun that call later with the
 * same item, flag and callbacks.
 */
package unnamed;

import app.lornenix.player.data.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerScreens.MediaItemDetails: reruns it with the same arguments. */
public final class MediaItemDetailsBlock implements Function2<Object, Object, Object> {
    public final MediaItem item;
    public final boolean favourite;
    public final Releasable onLongClick;
    public final Releasable onClick;
    public final int changed;

    public MediaItemDetailsBlock(MediaItem item, boolean favourite, Releasable onLongClick, Releasable onClick, int changed) {
        this.item = item;
        this.favourite = favourite;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be a Session. The stored flags are passed with the low bit set, and
        // the incoming changed is not used.
        PlayerScreens.MediaItemDetails(this.item, this.favourite, this.onLongClick, this.onClick, (Session) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
