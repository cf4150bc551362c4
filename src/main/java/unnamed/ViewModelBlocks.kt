/*
 * Suspend blocks that load a playlist's data step by step into PlaylistViewModel's shared state.
 * Each step, once loaded, starts the next through a view-model call: RefreshBlock hands the first
 * kind to selectContent, ContentBlock hands the first category to selectCategory, and
 * CategoryBlock hands a non-blank query to setQuery. Every write to uiState goes through edit.
 * Each block checks, before or inside that write, that the playlist, kind, category, repository,
 * channel or series it loaded for is still current, so a slow result never overwrites newer state.
 * Favourites are kept in SharedPreferences as one JSON list per playlist id.
 */
package unnamed

import android.content.SharedPreferences
import app.lornenix.player.data.MediaItem
import app.lornenix.player.data.Playlist
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

// The suspend blocks PlaylistViewModel launches in its scope. The Java side builds them with a
// trailing (Continuation, tag) pair left from one merged lambda class; the continuation is always
// null. A failure lands as describeError's text in the state with the block's loading flag cleared.

/** A copy$default mask that keeps every UiState field but the given ones (bit n = field n). */
private fun but(vararg fields: Int): Int = fields.fold(262143) { mask, field -> mask and (1 shl field).inv() }

/**
 * Retries the compare-and-set until no other writer has replaced the state between the read and
 * the write. change may therefore run more than once, and it must only compute a new state from
 * the one it is given.
 */
private inline fun PlaylistViewModel.edit(change: (UiState) -> UiState) {
    while (true) {
        val old = uiState.value as UiState
        if (uiState.compareAndSet(old, change(old))) return
    }
}

/**
 * Rethrows cancellation so a cancelled job stays cancelled. Otherwise it sets error (bit 10) and,
 * through the false arguments, clears each listed loading flag. For example, fail(e, 8) uses mask
 * but(10, 8), which writes the error text and loadingCategories = false and keeps every other
 * field.
 */
private fun PlaylistViewModel.fail(error: Throwable, vararg loadingFields: Int) {
    if (error is CancellationException) throw error
    val text = PlaylistViewModel.describeError(error)
    edit { s ->
        UiState.`copy$default`(s, null, null, null, null, null, null, null, false, false, text, null, null, false, null, null, null, null, but(10, *loadingFields))
    }
}

/**
 * The serializer for the favourites list stored per playlist; readFavourites and toggleFavourite
 * both use it, so they share one JSON shape.
 */
@Suppress("UNCHECKED_CAST")
private val favouritesSerializer = ListSerializer(MediaItem.Companion.serializer() as KSerializer<MediaItem>)

private fun PlaylistViewModel.favouritesStore() = app.favouritesStore.value as SharedPreferences

/** The favourites kept for a playlist, as JSON under its id. */
private fun PlaylistViewModel.readFavourites(playlistId: String): List<MediaItem> =
    favouritesStore().getString(playlistId, null)?.let { JsonHolder.json.decodeFromString(favouritesSerializer, it) } ?: emptyList()

/**
 * Drops the list if another playlist was selected in the meantime. After storing the list, it
 * updates the favourites category; when the selected category is the "__favorites__" entry, it
 * also rebuilds the list on screen from the new favourites.
 */
private fun PlaylistViewModel.showFavourites(playlistId: String, favourites: List<MediaItem>) {
    if ((uiState.value as UiState).selectedPlaylist?.id != playlistId) return
    edit { s ->
        UiState.`copy$default`(s, null, null, null, null, null, null, null, false, false, null, null, null, false, favourites, null, null, null, but(14))
    }
    updateFavouritesCategory()
    if ((uiState.value as UiState).selectedCategory == "__favorites__") showFavouritesOfSelectedKind()
}

/** Tag 11: the provider expiry of one playlist into the statuses map. Tag 12: toggles a favourite. */
class PlaylistBlock private constructor(
    private val viewModel: PlaylistViewModel,
    private val playlist: Playlist?,
    private val playlistId: String?,
    private val item: MediaItem?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PlaylistViewModel, playlist: Playlist, completion: Continuation<*>?, tag: Byte) :
        this(viewModel, playlist, null, null, tag)

    constructor(viewModel: PlaylistViewModel, playlistId: String, item: MediaItem, completion: Continuation<*>?, tag: Byte) :
        this(viewModel, null, playlistId, item, tag)

    override suspend fun invoke(scope: CoroutineScope) {
        // Tag 11 loads the expiry. Any other tag toggles the favourite, which needs the
        // constructor that takes a playlist id and an item.
        if (tag == 11.toByte()) loadExpiry(playlist!!) else toggleFavourite(playlistId!!, item!!)
    }

    private suspend fun loadExpiry(playlist: Playlist) {
        // The lookup runs on the IO dispatcher. Any failure other than cancellation is recorded as
        // ExpiryUnreachable instead of being reported as an error.
        val status = try {
            @Suppress("UNCHECKED_CAST")
            val lookup = ActionRunnerLambda(playlist, viewModel.app.streamService.value, null, 7) as suspend CoroutineScope.() -> ExpiryInfo?
            ExpiryLoaded(withContext(Dispatchers.IO, lookup))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ExpiryUnreachable
        }
        val statuses = viewModel.playlistStatuses
        // Compare-and-set loop on the statuses map. Adding the pair replaces any older entry for
        // the same playlist id and leaves the other entries alone.
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val old = statuses.value as Map<String, ExpiryState>
            if (statuses.compareAndSet(old, old + (playlist.id to status))) return
        }
    }

    private fun toggleFavourite(playlistId: String, item: MediaItem) {
        try {
            val old = viewModel.readFavourites(playlistId)
            // Removes every stored item with the item's id, or appends the item at the end. For
            // example, with [a, b], toggling b gives [a] and toggling c gives [a, b, c].
            val favourites = if (old.any { it.id == item.id }) old.filter { it.id != item.id } else old + item
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next readFavourites already sees the new list.
            viewModel.favouritesStore().edit().putString(playlistId, JsonHolder.json.encodeToString(favouritesSerializer, favourites)).apply()
            viewModel.showFavourites(playlistId, favourites)
        } catch (e: Throwable) {
            // No loading flag is involved, so only the error text changes.
            viewModel.fail(e)
        }
    }
}

/** Loads the favourites kept for the playlist just selected. */
class StatusBlock(
    private val viewModel: PlaylistViewModel,
    private val playlist: Playlist,
    completion: Continuation<*>?,
    tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Reads the stored list on the calling dispatcher; an id with nothing stored gives an
            // empty list.
            viewModel.showFavourites(playlist.id, viewModel.readFavourites(playlist.id))
        } catch (e: Throwable) {
            viewModel.fail(e)
        }
    }
}

/** On a new status: selects the first playlist unless the selected one is still listed. */
class LoadStatusesBlock(
    private val viewModel: PlaylistViewModel,
    private val playlists: List<Playlist>,
    completion: Continuation<*>?,
    tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = (viewModel.uiState.value as UiState).selectedPlaylist
        // The selection stays when its id is still listed. An empty list also leaves the current
        // selection as it is.
        if (selected != null && playlists.any { it.id == selected.id }) return
        playlists.firstOrNull()?.let { viewModel.selectPlaylist(it) }
    }
}

/** The kinds of the selected playlist (the tabs); then the first kind's content. */
class RefreshBlock(
    private val viewModel: PlaylistViewModel,
    private val playlistId: String,
    completion: Continuation<*>?,
    tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a repository nothing is loaded and the state is left unchanged.
        val repo = viewModel.repository ?: return
        try {
            val kinds = repo.getMediaTypes()
            // A result for a playlist that is no longer selected, or from a repository that has
            // been replaced, is dropped, and the loading flag stays as it was.
            if ((viewModel.uiState.value as UiState).selectedPlaylist?.id != playlistId || viewModel.repository !== repo) return
            viewModel.edit { s ->
                UiState.`copy$default`(s, kinds, null, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, but(1))
            }
            val first = kinds.firstOrNull()
            if (first != null) {
                viewModel.selectContent(first)
            } else {
                // With no kinds, no content load follows, so loadingCategories is cleared here.
                viewModel.edit { s ->
                    UiState.`copy$default`(s, null, null, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, but(8))
                }
            }
        } catch (e: Throwable) {
            viewModel.fail(e, 8)
        }
    }
}

/** The categories of one kind; then the items of the first. */
class ContentBlock(
    private val repo: PlaylistRepository,
    private val kind: MediaKind,
    private val viewModel: PlaylistViewModel,
    completion: Continuation<*>?,
    tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val categories = repo.getCategories(kind)
            // Drops categories loaded for a kind or repository that is no longer current.
            if (viewModel.repository !== repo || (viewModel.uiState.value as UiState).selectedKind != kind) return
            viewModel.categories = categories
            // Writes the categories and clears loadingCategories (bits 3 and 8) in a single copy.
            viewModel.edit { s ->
                UiState.`copy$default`(s, null, null, categories, null, null, null, null, false, false, null, null, null, false, null, null, null, null, but(3, 8))
            }
            viewModel.updateFavouritesCategory()
            // An empty category list selects nothing, so no item load starts.
            categories.firstOrNull()?.let { viewModel.selectCategory(it.id) }
        } catch (e: Throwable) {
            viewModel.fail(e, 8)
        }
    }
}

/** The items of one category, searched when a query is set; dropped when the kind or category changed meanwhile. */
class CategoryBlock(
    private val repo: PlaylistRepository,
    private val kind: MediaKind,
    private val categoryId: String,
    private val viewModel: PlaylistViewModel,
    completion: Continuation<*>?,
    tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val items = repo.getStreams(kind, categoryId)
            // The check runs inside edit, against the same state the copy is made from. When it
            // matches, the copy writes items, resets searchResults to null and clears loadingItems
            // (bits 5, 7 and 9).
            viewModel.edit { s ->
                if (s.selectedKind != kind || s.selectedCategory != categoryId) s
                else UiState.`copy$default`(s, null, null, null, null, items, null, null, false, false, null, null, null, false, null, null, null, null, but(5, 7, 9))
            }
            val s = viewModel.uiState.value as UiState
            // Identity with items shows that this block's list is the one installed; reapplying
            // the query then searches the new list.
            if (s.items === items && s.query.isNotBlank()) viewModel.setQuery(s.query)
        } catch (e: Throwable) {
            viewModel.fail(e, 9)
        }
    }
}

/** The items of a SqlMediaItemList whose name holds the query, ignoring case. */
class SearchBlock(
    private val viewModel: PlaylistViewModel,
    private val items: List<MediaItem>,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // ensureActive on each item lets cancellation stop a long scan part way through; the
            // name test ignores case.
            val found = withContext(Dispatchers.IO) {
                items.filter { item ->
                    ensureActive()
                    item.name.contains(query, true)
                }
            }
            // Results are kept only while the same list object and the same query are still
            // current.
            viewModel.edit { s ->
                if (s.items !== items || s.query != query) s
                else UiState.`copy$default`(s, null, null, null, null, null, null, found, false, false, null, null, null, false, null, null, null, null, but(7))
            }
        } catch (e: Throwable) {
            viewModel.fail(e)
        }
    }
}

/** The guide of the focused live channel; a guide that cannot be loaded stays empty. */
class GuideBlock(
    private val repo: PlaylistRepository,
    private val channel: MediaItem,
    private val viewModel: PlaylistViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed guide load returns without touching the state, so programmes keeps whatever it
        // held before.
        val programmes = try {
            repo.getLiveEpg(channel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return
        }
        // Programmes are written only while the same channel, compared by equals, is still
        // focused.
        viewModel.edit { s ->
            if (s.focusedChannel != channel) s
            else UiState.`copy$default`(s, null, null, null, null, null, null, null, false, false, null, null, null, false, null, null, programmes, null, but(16))
        }
    }
}

/** The seasons of the open series. */
class SeriesBlock(
    private val repo: PlaylistRepository,
    private val series: MediaItem,
    private val viewModel: PlaylistViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val seasons = repo.getSeriesEpisodes(series)
            // Writes seasons and clears loadingSeries (bits 12 and 13) only while the same series
            // is open; on failure, fail clears loadingSeries and sets error.
            viewModel.edit { s ->
                if (s.openSeries != series) s
                else UiState.`copy$default`(s, null, null, null, null, null, null, null, false, false, null, null, seasons, false, null, null, null, null, but(12, 13))
            }
        } catch (e: Throwable) {
            viewModel.fail(e, 13)
        }
    }
}
