/*
 * Adds one lazy item per index of items, and each item draws its cell only when it is composed.
 * cell reads the favourite flag from the current UI state and builds callbacks that call into the
 * model, or into PlayerScreens.playItem with the whole list and the index.
 */
package unnamed;

import android.content.Context;
import app.lornenix.player.data.MediaItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The grid's cells, one per index of items (read by index: a SqlMediaItemList pages from SQL). Kind 0 is a live
 * tile: focus loads its guide, a click plays, a long click toggles the favourite. Kind 1 is a poster: a click opens
 * a series or plays anything else, a long click toggles the favourite.
 */
public final class GridContent implements ApplyFunction {
    public final List items;
    public final PlaylistViewModel model;
    public final Context context;
    public final FlowState uiState;
    public final byte kind;

    public GridContent(List items, PlaylistViewModel model, Context context, FlowState uiState, byte kind) {
        this.items = items;
        this.model = model;
        this.context = context;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object scope) {
        // The size is read once per apply, and the items are keyed by index, so a key follows a
        // position, not a particular item.
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            // A separate final copy per iteration, so each item's lambda keeps its own index.
            final int index = i;
            ((LazyScope) scope).item(index, (Function3) (itemScope, composer, changed) -> {
                cell(index, (Session) composer);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    private void cell(int index, Session composer) {
        // The get runs inside the composed cell, so only items that are actually composed are
        // fetched.
        MediaItem item = (MediaItem) this.items.get(index);
        // The favourite flag comes from the latest UI state at each composition, so a toggle shows
        // once the state changes.
        boolean favourite = PlayerScreens.StateOf(this.uiState).isFavourite(item);
        Releasable toggleFavourite = () -> {
            this.model.toggleFavourite(item);
        };
        Releasable play = () -> {
            // Passes the whole list with the index, the same shape EpisodePlayAction uses.
            PlayerScreens.playItem(index, this.model, this.context, this.items);
        };
        if (this.kind == 0) {
            Releasable focus = () -> {
                this.model.focusChannel(item);
            };
            // Live tiles get a focus callback as well, so moving onto a tile asks the model about
            // that channel.
            PlayerScreens.MediaItemCard(item, favourite, toggleFavourite, focus, play, composer, 0);
        } else {
            // Only SERIES items open the series view; every other kind reuses play.
            Releasable open = item.kind != MediaKind.SERIES ? play : () -> {
                this.model.openSeries(item);
            };
            PlayerScreens.MediaItemDetails(item, favourite, toggleFavourite, open, composer, 0);
        }
    }
}
