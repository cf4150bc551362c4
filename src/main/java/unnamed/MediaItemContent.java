/*
 * Draws the inside of a media card in one of two layouts, chosen by which constructor built it.
 * invoke opens one node and closes it before returning.
 */
package unnamed;

import app.lornenix.player.data.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card contents: MediaItemContent(favourite, item) is a live tile (logo, name, ★ when a favourite);
 * MediaItemContent(item, favourite) is a poster (logo, or the name when there is none, and ★ when a favourite).
 */
public final class MediaItemContent implements Function3<Object, Object, Object, Object> {
    public final MediaItem item;
    public final boolean favourite;
    public final boolean poster;

    public MediaItemContent(boolean favourite, MediaItem item) {
        this.item = item;
        this.favourite = favourite;
        this.poster = false;
    }

    public MediaItemContent(MediaItem item, boolean favourite) {
        this.item = item;
        this.favourite = favourite;
        this.poster = true;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Session session = (Session) composer;
        // Poster content is stacked in a box; tile content is laid out in a row.
        session.openNode(new ComposeNode(this.poster ? "box" : "row"));
        if (this.item.logo != null) {
            // The logo is 120 units for a poster and 40 for a tile. It is skipped when the item
            // has none.
            Images.image(this.item.logo, this.item.name, Sizes.size(EmptyModifier.INSTANCE, this.poster ? 120.0f : 40.0f), session);
        }
        // A poster with a logo shows no name. A poster without a logo, and every tile, shows the
        // name.
        if (!this.poster || this.item.logo == null) {
            Texts.text(this.item.name, Layouts.padding(EmptyModifier.INSTANCE, 12.0f, 0.0f), Colors.primaryText, Units.sp(15), null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, session, 0, 0, 0);
        }
        if (this.favourite) {
            PlayerScreens.FavouriteIcon(null, session, 0);
        }
        session.closeNode();
        return Unit.INSTANCE;
    }
}
