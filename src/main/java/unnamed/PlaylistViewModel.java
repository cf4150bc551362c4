/*
 * Holds the state of a playlist browsing screen as StateFlows: per-playlist load statuses, account
 * dialog visibility and a UiState, each exposed through a read-only view. Actions replace UiState
 * with a modified copy inside a compareAndSet retry loop, so an update racing with another is
 * redone on the newer state, and then usually launch a coroutine in the view model scope.
 * selectPlaylist creates the repository; the actions that load through it return early or skip
 * loading while it is null. The Job fields keep the latest launch of each kind so a newer request
 * cancels the older one.
 */
package unnamed;

import app.lornenix.player.KdtvApp;
import app.lornenix.player.data.MediaItem;
import app.lornenix.player.data.Playlist;

import java.io.EOFException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.SerializationException;
import okhttp3.OkHttpClient;

public final class PlaylistViewModel extends BaseViewModel {
    public final KdtvApp app;
    public final MutableStateFlow playlistStatuses = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final StateFlow playlistStatusesFlow = FlowKt.asStateFlow(playlistStatuses);
    public final MutableStateFlow accountDialogVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow accountDialogVisibleFlow = FlowKt.asStateFlow(accountDialogVisible);
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public PlaylistRepository repository;
    public Job loadJob;
    public Job refreshJob;
    public Job seriesJob;
    public List categories;
    public Job guideJob;
    public Job favoritesJob;
    public Job searchJob;

    public PlaylistViewModel() {
        // The app instance must be set before this view model is created; otherwise construction
        // throws.
        KdtvApp instance = KdtvApp.instance;
        if (instance == null) {
            StreamDispatch.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        this.app = instance;
        MutableStateFlow stateOf;
        stateOf = StateFlowKt.MutableStateFlow(new UiState(null, 262143));
        this.uiState = stateOf;
        this.uiStateFlow = FlowKt.asStateFlow(stateOf);
        this.categories = EmptyList.INSTANCE;
    }

    /**
     * Maps a failure to a user-facing message. For example, a NumberFormatException gives the
     * unexpected-response text, while an IOException whose message is "reset" shows "reset", and
     * one with a null message shows the generic text.
     */
    public static String describeError(Throwable th) {
        if (th instanceof UnknownHostException) {
            return "Can't find the playlist server. Check the server address.";
        }
        if (th instanceof SocketTimeoutException) {
            return "The playlist server is not responding.";
        }
        if (!(th instanceof SerializationException) && !(th instanceof EOFException) && !(th instanceof IllegalStateException) && !(th instanceof NumberFormatException)) {
            if (th instanceof OutOfMemoryError) {
                return "This list is too big for this device's memory. Open a smaller category instead of All.";
            }
            String message = th.getMessage();
            return message == null ? "Something went wrong loading the playlist." : message;
        }
        return "The playlist server sent an unexpected response.";
    }

    public final void closeSeries() {
        while (true) {
            MutableStateFlow mutableStateFlow = this.uiState;
            Object value = mutableStateFlow.getValue();
            // Retries until the copy is written over the exact value it was made from; a change by
            // another thread in between forces a fresh read.
            if (mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, null, null, null, null, null, null, null, false, false, null, null, EmptyList.INSTANCE, false, null, null, null, null, 255999))) {
                return;
            }
        }
    }

    /**
     * Starts at most one status load per playlist: playlists already loading or loaded are
     * skipped, and because the status is set to loading before the launch, a playlist listed twice
     * launches once.
     */
    public final void markPlaylistsLoading(List list) {
        list.getClass();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Playlist playlist = (Playlist) it.next();
            MutableStateFlow playlistStatuses = this.playlistStatuses;
            ExpiryState playlistStatus = (ExpiryState) ((Map) playlistStatuses.getValue()).get(playlist.id);
            if (!(playlistStatus instanceof ExpiryLoading) && !(playlistStatus instanceof ExpiryLoaded)) {
                Object value;
                Map immutableMap;
                do {
                    value = playlistStatuses.getValue();
                    Map map = (Map) value;
                    String id = playlist.id;
                    ExpiryLoading loadingStatus = ExpiryLoading.INSTANCE;
                    // An empty map becomes a singleton map; otherwise the map is copied, so the
                    // map already published in the flow is never mutated.
                    if (map.isEmpty()) {
                        immutableMap = Collections.singletonMap(id, loadingStatus);
                    } else {
                        Map linkedHashMap = new LinkedHashMap(map);
                        linkedHashMap.put(id, loadingStatus);
                        immutableMap = linkedHashMap;
                    }
                } while (!playlistStatuses.compareAndSet(value, immutableMap));
                Coroutines.launch(ViewModels.viewModelScope(this), null, new PlaylistBlock(this, playlist, null, (byte) 11), 3);
            }
        }
    }

    /**
     * Rebuilds the category list with a Favourites entry first when some favourite matches the
     * selected kind, and moves away from the favourites category when it no longer qualifies.
     */
    public final void updateFavouritesCategory() {
        MutableStateFlow uiState = this.uiState;
        UiState current = (UiState) uiState.getValue();
        List items = current.favourites;
        boolean hasFavoritesOfKind = false;
        found: {
            // The favourites entry appears only when some favourite has the selected kind.
            if (items == null || !items.isEmpty()) {
                Iterator it = items.iterator();
                do {
                    if (!it.hasNext()) {
                        break found;
                    }
                } while (((MediaItem) it.next()).kind != current.selectedKind);
                hasFavoritesOfKind = true;
            }
        }
        List categoryList;
        if (hasFavoritesOfKind) {
            // The entry uses the reserved id "__favorites__", which selectCategory treats as the
            // favourites view rather than a repository category.
            categoryList = Lists.plus(CollectionsKt.listOf(new Category("__favorites__", "\u2605 Favourites")), this.categories);
        } else {
            categoryList = this.categories;
        }
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(), UiState.copy$default((UiState) value, null, null, categoryList, null, null, null, null, false, false, null, null, null, false, null, null, null, null, 262135))) {
        }
        // Tests the selection read before the update; with no categories at all the favourites
        // selection stays.
        if (!hasFavoritesOfKind && StreamDispatch.areEqual(current.selectedCategory, "__favorites__")) {
            Category firstCategory = (Category) Lists.firstOrNull(this.categories);
            if (firstCategory != null) {
                selectCategory(firstCategory.id);
            }
        }
    }

    /**
     * Favourites cancel any category load and show the stored favourites of the selected kind. Other categories
     * need a repository; they set the loading flag and replace loadJob after cancelling the
     * previous one.
     */
    public final void selectCategory(String categoryId) {
        boolean isFavorites = categoryId.equals("__favorites__");
        MutableStateFlow mutableStateFlow = this.uiState;
        if (isFavorites) {
            Job job = this.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            Object value;
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, null, null, null, "__favorites__", null, null, null, false, false, null, null, null, false, null, null, null, null, 260591))) {
            }
            showFavouritesOfSelectedKind();
            return;
        }
        PlaylistRepository repo = this.repository;
        if (repo == null) {
            return;
        }
        // The kind is read before the state update and handed to the load, so a later kind change
        // does not alter this load.
        MediaKind kind = ((UiState) mutableStateFlow.getValue()).selectedKind;
        Object value;
        UiState uiState;
        do {
            value = mutableStateFlow.getValue();
            uiState = (UiState) value;
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default(uiState, null, null, null, categoryId, null, null, null, false, true, null, null, null, false, null, null, null, null, 260591)));
        // The previous load is cancelled only after the new category is written, and the field
        // then holds the new job so the next selection can cancel it.
        Job job2 = this.loadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.loadJob = Coroutines.launch(ViewModels.viewModelScope(this), null, new CategoryBlock(repo, kind, categoryId, this, null, (byte) 3), 3);
    }

    /**
     * Switching kind clears the cached categories and resets the lists and query in the state
     * before loading that kind's content; the launched job is not kept in a field.
     */
    public final void selectContent(MediaKind mediaKind) {
        mediaKind.getClass();
        PlaylistRepository repo = this.repository;
        if (repo == null) {
            return;
        }
        List list = EmptyList.INSTANCE;
        this.categories = list;
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, null, mediaKind, list, null, list, "", null, true, false, null, null, null, false, null, null, list, null, 162435)));
        Coroutines.launch(ViewModels.viewModelScope(this), null, new ContentBlock(repo, mediaKind, this, null, (byte) 5), 3);
    }

    /**
     * Re-selecting the current playlist is ignored only once a repository exists, so a selection
     * made while it is null always builds one.
     */
    public final void selectPlaylist(Playlist playlist) {
        String id = playlist.id;
        MutableStateFlow uiState = this.uiState;
        Playlist selected = ((UiState) uiState.getValue()).selectedPlaylist;
        if (StreamDispatch.areEqual(selected != null ? selected.id : null, id) && this.repository != null) {
            return;
        }
        OkHttpClient streamService = (OkHttpClient) this.app.streamService.getValue();
        streamService.getClass();
        // Playlists of type "XTREAM" use XtreamApiClient with missing credentials turned into
        // empty strings; any other type is read as an M3U playlist from its URL.
        if (StreamDispatch.areEqual(playlist.type, "XTREAM")) {
            String url = playlist.url;
            String username = playlist.username;
            if (username == null) {
                username = "";
            }
            String password = playlist.password;
            if (password == null) {
                password = "";
            }
            this.repository = new XtreamApiClient(streamService, url, username, password, playlist.epgUrl);
        } else {
            this.repository = new M3uPlaylistRepository(streamService, playlist.url, playlist.epgUrl);
        }
        this.categories = EmptyList.INSTANCE;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // Replaces the whole state instead of copying it, dropping everything tied to the previous
        // playlist.
        uiState.setValue(new UiState(playlist, 261886));
        Job job2 = this.refreshJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        // The refresh job is kept so a later selection cancels it; the status job is launched
        // without being kept.
        this.refreshJob = Coroutines.launch(ViewModels.viewModelScope(this), null, new RefreshBlock(this, id, null, (byte) 16), 3);
        Coroutines.launch(ViewModels.viewModelScope(this), null, new StatusBlock(this, playlist, null, (byte) 2), 3);
    }

    /**
     * Does nothing when no playlist is selected; jobs are not kept, so repeated toggles each run.
     */
    public final void toggleFavourite(MediaItem mediaItem) {
        String id;
        Playlist selectedPlaylist;
        selectedPlaylist = ((UiState) this.uiState.getValue()).selectedPlaylist;
        if (selectedPlaylist != null) {
            id = selectedPlaylist.id;
            if (id != null) {
                Coroutines.launch(ViewModels.viewModelScope(this), null, new PlaylistBlock(this, id, mediaItem, null, (byte) 12), 3);
            }
        }
    }

    /**
     * The filter runs inside the retry loop so a retry filters the favourites and kind of the
     * state it will replace.
     */
    public final void showFavouritesOfSelectedKind() {
        MutableStateFlow mutableStateFlow;
        Object value;
        UiState current;
        ArrayList filtered;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            current = (UiState) value;
            Iterable items = current.favourites;
            filtered = new ArrayList();
            for (Object item : items) {
                if (((MediaItem) item).kind == current.selectedKind) {
                    filtered.add(item);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default(current, null, null, null, null, filtered, null, null, false, false, null, null, null, false, null, null, null, null, 262111)));
    }

    /**
     * A blank query clears the search results. A non-blank one over a SqlMediaItemList searches it
     * off the main thread; other lists are filtered by the screen itself.
     */
    public final void setQuery(String query) {
        query.getClass();
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value;
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, null, null, null, null, null, query, null, false, false, null, null, null, false, null, null, null, null, 261951))) {
        }
        // Reads the list from the state after the query update; only a SqlMediaItemList starts a
        // search job.
        List items = ((UiState) mutableStateFlow.getValue()).items;
        if (items instanceof SqlMediaItemList && !StringUtils.isBlank(query)) {
            this.searchJob = Coroutines.launch(ViewModels.viewModelScope(this), null, new SearchBlock(this, items, query), 3);
        }
    }

    public final void showAccountDialog() {
        this.accountDialogVisible.setValue(Boolean.TRUE);
    }

    public final void hideAccountDialog() {
        this.accountDialogVisible.setValue(Boolean.FALSE);
    }

    /**
     * Shows the focused live channel with an empty guide, then loads its guide. Focusing the
     * channel already shown does nothing.
     */
    public final void focusChannel(MediaItem mediaItem) {
        mediaItem.getClass();
        MutableStateFlow mutableStateFlow = this.uiState;
        if (StreamDispatch.areEqual(((UiState) mutableStateFlow.getValue()).focusedChannel, mediaItem)) {
            return;
        }
        Object value;
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, null, null, null, null, null, null, null, false, false, null, null, null, false, null, mediaItem, EmptyList.INSTANCE, null, 163839))) {
        }
        // The earlier guide load is cancelled whether or not a repository exists to start a new
        // one.
        Job job = this.guideJob;
        if (job != null) {
            job.cancel(null);
        }
        PlaylistRepository repo = this.repository;
        if (repo != null) {
            this.guideJob = Coroutines.launch(ViewModels.viewModelScope(this), null, new GuideBlock(repo, mediaItem, this), 3);
        }
    }

    /** Opens the series view with no seasons yet and loads them. closeSeries leaves it. */
    public final void openSeries(MediaItem mediaItem) {
        mediaItem.getClass();
        PlaylistRepository repo = this.repository;
        if (repo == null) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value;
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, null, null, null, null, null, null, null, false, false, null, mediaItem, EmptyList.INSTANCE, true, null, null, null, null, 247807))) {
        }
        // Any earlier season load is cancelled after the new series state is written, and the
        // field then holds the new job.
        Job job = this.seriesJob;
        if (job != null) {
            job.cancel(null);
        }
        this.seriesJob = Coroutines.launch(ViewModels.viewModelScope(this), null, new SeriesBlock(repo, mediaItem, this), 3);
    }
}
