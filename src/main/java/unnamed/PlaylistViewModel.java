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

/**
 * Holds the UI state for the selected playlist, its categories and items, plus per-playlist load
 * statuses.
 */
public final class PlaylistViewModel extends BaseViewModel {
    public final KdtvApp app;
    public final MutableStateFlow playlistStatuses = Flows.stateOf(EmptyMaps.EMPTY_MAP);
    public final StateFlow playlistStatusesFlow = Flows.asStateFlow(playlistStatuses);
    public final MutableStateFlow loadingState = Flows.stateOf(Boolean.FALSE);
    public final StateFlow loadingFlow = Flows.asStateFlow(loadingState);
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public PlaylistRepository repository;
    public MutableJob loadJob;
    public MutableJob refreshJob;
    public MutableJob seriesJob;
    public List categories;
    public MutableJob selectionJob;
    public MutableJob favoritesJob;

    /**
     * Fails when KdtvApp.instance is not yet set, so the app must be initialized first.
     */
    public PlaylistViewModel() {
        KdtvApp instance = KdtvApp.instance;
        if (instance == null) {
            StreamDispatch.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        this.app = instance;
        MutableStateFlow stateOf;
        stateOf = Flows.stateOf(new UiState(null, 262143));
        this.uiState = stateOf;
        this.uiStateFlow = Flows.asStateFlow(stateOf);
        this.categories = EmptyCollections.EMPTY_LIST;
    }

    /**
     * Host lookup failures and timeouts get their own text. Parse-type failures (malformed
     * playlist, EOF, IllegalState, NumberFormat) share one message. OutOfMemoryError suggests a
     * smaller category. Anything else shows its own message, or a generic one when that is null.
     */
    public static String describeError(Throwable th) {
        if (th instanceof UnknownHostException) {
            return "Can't find the playlist server. Check the server address.";
        }
        if (th instanceof SocketTimeoutException) {
            return "The playlist server is not responding.";
        }
        if (!(th instanceof MalformedPlaylistException) && !(th instanceof EOFException) && !(th instanceof IllegalStateException) && !(th instanceof NumberFormatException)) {
            if (th instanceof OutOfMemoryError) {
                return "This list is too big for this device's memory. Open a smaller category instead of All.";
            }
            String message = th.getMessage();
            return message == null ? "Something went wrong loading the playlist." : message;
        }
        return "The playlist server sent an unexpected response.";
    }

    public final void clearError() {
        // Retries until compareAndSet succeeds against the value just read, so a concurrent update
        // is not overwritten.
        while (true) {
            MutableStateFlow mutableStateFlow = this.uiState;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, null, null, null, null, null, null, null, false, false, null, null, EmptyCollections.EMPTY_LIST, false, null, null, null, null, 255999))) {
                return;
            }
        }
    }

    public final void markPlaylistsLoading(List list) {
        list.getClass();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Playlist playlist = (Playlist) it.next();
            MutableStateFlow playlistStatuses = this.playlistStatuses;
            PlaylistStatus playlistStatus = (PlaylistStatus) ((Map) playlistStatuses.getValue()).get(playlist.id);
            // Playlists already loading or loaded are skipped, so each one gets a single status
            // load.
            if (!(playlistStatus instanceof LoadingStatus) && !(playlistStatus instanceof LoadedStatus)) {
                Object value;
                Map immutableMap;
                do {
                    value = playlistStatuses.getValue();
                    Map map = (Map) value;
                    String id = playlist.id;
                    LoadingStatus loadingStatus = LoadingStatus.INSTANCE;
                    // The status map is replaced, never changed in place; the copy keeps insertion
                    // order.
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

    public final void updateFavoritesSelection() {
        MutableStateFlow uiState = this.uiState;
        UiState current = (UiState) uiState.getValue();
        List items = current.items;
        boolean hasFavoritesOfKind = false;
        found: {
            // The favourites entry appears only when some current item has the selected kind.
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
            // It is prepended with id "__favorites__", which selectCategory handles as a local
            // filter.
            categoryList = Lists.plus(ListsOf.listOf(new CategoryItem("__favorites__", "\u2605 Favourites")), this.categories);
        } else {
            categoryList = this.categories;
        }
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(), UiState.copy$default((UiState) value, null, null, categoryList, null, null, null, null, false, false, null, null, null, false, null, null, null, null, 262135))) {
        }
        // If favourites disappear while selected, the first real category is chosen. Nothing
        // happens when there are none.
        if (!hasFavoritesOfKind && StreamDispatch.areEqual(current.selectedCategory, "__favorites__")) {
            CategoryItem firstCategory = (CategoryItem) Lists.firstOrNull(this.categories);
            if (firstCategory != null) {
                selectCategory(firstCategory.id);
            }
        }
    }

    /**
     * Favourites cancel any category load and filter the current items locally. Other categories
     * need a repository; they set the loading flag and replace loadJob after cancelling the
     * previous one.
     */
    public final void selectCategory(String str) {
        boolean isFavorites = str.equals("__favorites__");
        MutableStateFlow mutableStateFlow = this.uiState;
        if (isFavorites) {
            Job job = this.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            Object value;
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, null, null, null, "__favorites__", null, null, null, false, false, null, null, null, false, null, null, null, null, 260591))) {
            }
            filterItemsByType();
            return;
        }
        PlaylistRepository repo = this.repository;
        if (repo == null) {
            return;
        }
        MediaKind kind = ((UiState) mutableStateFlow.getValue()).selectedKind;
        Object value;
        UiState uiState;
        do {
            value = mutableStateFlow.getValue();
            uiState = (UiState) value;
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default(uiState, null, null, null, str, null, null, null, false, true, null, null, null, false, null, null, null, null, 260591)));
        Job job2 = this.loadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.loadJob = Coroutines.launch(ViewModels.viewModelScope(this), null, new CategoryBlock(repo, kind, str, this, null, (byte) 3), 3);
    }

    /**
     * Does nothing without a repository. Clears categories in both the field and the state before
     * the content load starts.
     */
    public final void selectContent(MediaKind mediaKind) {
        mediaKind.getClass();
        PlaylistRepository repo = this.repository;
        if (repo == null) {
            return;
        }
        List list = EmptyCollections.EMPTY_LIST;
        this.categories = list;
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, null, mediaKind, list, null, list, "", null, true, false, null, null, null, false, null, null, list, null, 162435)));
        Coroutines.launch(ViewModels.viewModelScope(this), null, new ContentBlock(repo, mediaKind, this, null, (byte) 5), 3);
    }

    /**
     * Reselecting the same playlist does nothing once a repository exists. XTREAM playlists pass
     * null credentials as empty strings; any other type loads from its URL.
     */
    public final void selectPlaylist(Playlist playlist) {
        String id = playlist.id;
        MutableStateFlow uiState = this.uiState;
        Playlist selected = ((UiState) uiState.getValue()).selectedPlaylist;
        if (StreamDispatch.areEqual(selected != null ? selected.id : null, id) && this.repository != null) {
            return;
        }
        StreamServiceImpl streamService = (StreamServiceImpl) this.app.streamService.getValue();
        streamService.getClass();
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
            this.repository = new XtreamRepository(streamService, url, username, password, playlist.epgUrl);
        } else {
            this.repository = new UrlPlaylistRepository(streamService, playlist.url, playlist.epgUrl);
        }
        this.categories = EmptyCollections.EMPTY_LIST;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // Replaces the state outright with a fresh one for this playlist.
        uiState.setUnchecked(null, new UiState(playlist, 261886));
        Job job2 = this.refreshJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        // The previous refresh is cancelled first, so only this playlist's refresh job is kept.
        this.refreshJob = Coroutines.launch(ViewModels.viewModelScope(this), null, new RefreshBlock(this, id, null, (byte) 16), 3);
        Coroutines.launch(ViewModels.viewModelScope(this), null, new StatusBlock(this, playlist, null, (byte) 2), 3);
    }

    /**
     * Does nothing when no playlist is selected.
     */
    public final void openItem(MediaItem mediaItem) {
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

    public final void filterItemsByType() {
        MutableStateFlow mutableStateFlow;
        Object value;
        UiState current;
        ArrayList filtered;
        // Filtering happens inside the retry loop, so a retry works on the latest items rather
        // than a stale copy.
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            current = (UiState) value;
            Iterable items = current.items;
            filtered = new ArrayList();
            for (Object item : items) {
                if (((MediaItem) item).kind == current.selectedKind) {
                    filtered.add(item);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default(current, null, null, null, null, filtered, null, null, false, false, null, null, null, false, null, null, null, null, 262111)));
    }
}
