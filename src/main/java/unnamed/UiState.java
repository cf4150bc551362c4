/*
 * Immutable state of the browse screen, replaced as a whole on each change. copy$default builds a
 * new instance from an old one and a bit mask, and isFavourite looks items up in favourites by id.
 * Every list field except searchResults starts as the empty list, and the other reference fields
 * start as null, apart from query and selectedKind.
 */
package unnamed;

import app.lornenix.player.data.MediaItem;
import app.lornenix.player.data.Playlist;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The browse screen's state. Copies are made with copy$default: bit n of the mask stands for field
 * n (selectedPlaylist = 0 ... message = 17); a set bit keeps the old value, a clear bit takes the
 * value given.
 */
public final class UiState {
    /**
     * Bit 0. copy$default always keeps it, so selecting a different playlist needs a new UiState.
     */
    public final Playlist selectedPlaylist;
    public final List<MediaKind> kinds;
    public final MediaKind selectedKind;
    public final List<Category> categories;
    public final String selectedCategory;
    /** The list on screen (a category's items, or the favourites of the selected kind). */
    public final List<MediaItem> items;
    public final String query;
    /** Search results when items is a SqlMediaItemList; null when there is no search. */
    public final List<MediaItem> searchResults;
    /**
     * loadingCategories (bit 8), loadingItems (bit 9) and loadingSeries (bit 13) are the flags the
     * loading blocks clear when they succeed or fail.
     */
    public final boolean loadingCategories;
    public final boolean loadingItems;
    public final String error;
    public final MediaItem openSeries;
    /**
     * Bit 12: the seasons of openSeries.
     */
    public final List<Season> seasons;
    public final boolean loadingSeries;
    /** The favourites of the selected playlist, of every kind. */
    public final List<MediaItem> favourites;
    public final MediaItem focusedChannel;
    /**
     * Bit 16. It is filled in for focusedChannel and left as it was when the channel's guide fails
     * to load.
     */
    public final List<EpgEntry> programmes;
    public final String message;

    public UiState(Playlist selectedPlaylist, List kinds, MediaKind selectedKind, List categories, String selectedCategory, List items, String query, List searchResults, boolean loadingCategories, boolean loadingItems, String error, MediaItem openSeries, List seasons, boolean loadingSeries, List favourites, MediaItem focusedChannel, List programmes, String message) {
        this.selectedPlaylist = selectedPlaylist;
        this.kinds = kinds;
        this.selectedKind = selectedKind;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.items = items;
        this.query = query;
        this.searchResults = searchResults;
        this.loadingCategories = loadingCategories;
        this.loadingItems = loadingItems;
        this.error = error;
        this.openSeries = openSeries;
        this.seasons = seasons;
        this.loadingSeries = loadingSeries;
        this.favourites = favourites;
        this.focusedChannel = focusedChannel;
        this.programmes = programmes;
        this.message = message;
    }

    /**
     * Defaults for every set bit. Only bits 0 (the playlist given) and 8 may be clear; a clear bit 8
     * means loadingCategories was given, and a boolean given against its false default is true.
     */
    public UiState(Playlist selectedPlaylist, int mask) {
        // With mask 0 the result has the given playlist and loadingCategories true. Mask 256 gives
        // the playlist with loadingCategories false, and mask 257 gives neither.
        this((mask & 1) != 0 ? null : selectedPlaylist, EmptyList.INSTANCE, MediaKind.LIVE, EmptyList.INSTANCE, null, EmptyList.INSTANCE, "", null, (mask & 256) == 0, false, null, null, EmptyList.INSTANCE, false, EmptyList.INSTANCE, null, EmptyList.INSTANCE, null);
    }

    /**
     * Bit 0 is never read here, and the old selectedPlaylist is always carried over. For example,
     * mask 245759 (262143 with bit 14 cleared) keeps every field except favourites, which takes
     * the favourites argument; a null argument at a cleared bit stores null.
     */
    public static UiState copy$default(UiState s, List kinds, MediaKind selectedKind, List categories, String selectedCategory, List items, String query, List searchResults, boolean loadingCategories, boolean loadingItems, String error, MediaItem openSeries, List seasons, boolean loadingSeries, List favourites, MediaItem focusedChannel, List programmes, String message, int mask) {
        return new UiState(s.selectedPlaylist,
                (mask & 2) != 0 ? s.kinds : kinds,
                (mask & 4) != 0 ? s.selectedKind : selectedKind,
                (mask & 8) != 0 ? s.categories : categories,
                (mask & 16) != 0 ? s.selectedCategory : selectedCategory,
                (mask & 32) != 0 ? s.items : items,
                (mask & 64) != 0 ? s.query : query,
                (mask & 128) != 0 ? s.searchResults : searchResults,
                (mask & 256) != 0 ? s.loadingCategories : loadingCategories,
                (mask & 512) != 0 ? s.loadingItems : loadingItems,
                (mask & 1024) != 0 ? s.error : error,
                (mask & 2048) != 0 ? s.openSeries : openSeries,
                (mask & 4096) != 0 ? s.seasons : seasons,
                (mask & 8192) != 0 ? s.loadingSeries : loadingSeries,
                (mask & 16384) != 0 ? s.favourites : favourites,
                (mask & 32768) != 0 ? s.focusedChannel : focusedChannel,
                (mask & 65536) != 0 ? s.programmes : programmes,
                (mask & 131072) != 0 ? s.message : message);
    }

    /** True when the favourites hold an item with the same id. */
    public final boolean isFavourite(MediaItem item) {
        // A linear scan comparing ids with equals, so two items with the same id count as one
        // favourite whatever their other fields hold.
        for (MediaItem favourite : favourites) {
            if (favourite.id.equals(item.id)) {
                return true;
            }
        }
        return false;
    }
}
