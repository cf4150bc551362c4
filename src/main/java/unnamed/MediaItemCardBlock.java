/*
 * Holds one MediaItemCard call's arguments so the composer can rerun that call later with the same
 * item, flag and callbacks.
 */
package unnamed;

import app.lornenix.player.data.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerScreens.MediaItemCard: reruns it with the same arguments. */
public final class MediaItemCardBlock implements Function2<Object, Object, Object> {
    public final MediaItem item;
    public final boolean favourite;
    public final Releasable onLongClick;
    public final Releasable onFocused;
    public final Releasable onClick;
    public final int changed;

    public MediaItemCardBlock(MediaItem item, boolean favourite, Releasable onLongClick, Releasable onFocused, Releasable onClick, int changed) {
        this.item = item;
        this.favourite = favourite;
        this.onLongClick = onLongClick;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be a Session. The invoke's own changed argument is ignored, and the
        // stored flags go on with the low bit set, so 6 becomes 7.
        PlayerScreens.MediaItemCard(this.item, this.favourite, this.onLongClick, this.onFocused, this.onClick, (Session) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
