/*
 * Drives PlaylistViewModel with real M3U and XtreamApiClient backends served by TestServer. It
 * checks the published UiState and the per-playlist status map. The view model loads off the main
 * thread and posts results back, so await polls a StateFlow, running the Robolectric main looper
 * until a predicate holds. The tests cover kind, category and search state, stale category loads,
 * expiry lookups, and favourites that a second view model still sees.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.lornenix.player.data.MediaItem;
import app.lornenix.player.data.Playlist;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.flow.StateFlow;

/** The browse screen's view model over real backends, with playlists served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistViewModelTest {
    /**
     * A format template whose %s takes the guide URL. The entries give two live groups and one
     * film.
     */
    private static final String M3U = "#EXTM3U url-tvg=\"%s\"\n"
            + "#EXTINF:-1 tvg-id=\"one\" group-title=\"News\",One News\nhttp://h/live/1.ts\n"
            + "#EXTINF:-1 group-title=\"Sport\",Two Sport\nhttp://h/live/2.ts\n"
            + "#EXTINF:-1 group-title=\"Films\",Big Movie\nhttp://h/movie/3.mp4\n";

    /**
     * Builds the playlist through the app's JSON serializer, with username u and password p.
     */
    static Playlist playlist(String id, String type, String url) {
        String json = "{\"id\":\"" + id + "\",\"name\":\"P " + id + "\",\"type\":\"" + type + "\",\"url\":\"" + url
                + "\",\"username\":\"u\",\"password\":\"p\"}";
        return (Playlist) JsonHolder.json.decodeFromString(Playlist.Companion.serializer(), json);
    }

    /**
     * Up to 300 rounds 10 ms apart, about three seconds, running the main looper before each read.
     * On timeout, the last value goes into the message.
     */
    static <T> T await(StateFlow flow, Predicate<T> done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            @SuppressWarnings("unchecked") T value = (T) flow.getValue();
            if (done.test(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("state never settled: " + flow.getValue());
    }

    static UiState await(PlaylistViewModel vm, Predicate<UiState> done) throws InterruptedException {
        return await(vm.uiStateFlow, done);
    }

    /**
     * Reads the current state without waiting, for checks that must hold at once.
     */
    static UiState state(PlaylistViewModel vm) {
        return (UiState) vm.uiStateFlow.getValue();
    }

    static List<String> names(List<?> list) {
        List<String> out = new ArrayList<>();
        for (Object o : list) {
            out.add(o instanceof Category ? ((Category) o).name : ((MediaItem) o).name);
        }
        return out;
    }

    /**
     * Settled means the category is selected and neither categories nor items are still loading.
     */
    static boolean settled(UiState s, String category) {
        return category.equals(s.selectedCategory) && !s.loadingCategories && !s.loadingItems;
    }

    static TestServer m3uServer() throws Exception {
        TestServer server = new TestServer();
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss Z");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        // The single programme runs from ten minutes ago to twenty minutes ahead, so channel one
        // always has a current entry.
        String guide = "<tv><programme channel=\"one\" start=\"" + f.format(new Date(now - 600000)) + "\" stop=\""
                + f.format(new Date(now + 1200000)) + "\"><title>Headlines</title></programme></tv>";
        return server.serve("/list.m3u", String.format(M3U, server.url("/guide.xml"))).serve("/guide.xml", guide);
    }

    @Test
    public void m3uPlaylistFillsTabsCategoriesItemsSearchAndGuide() throws Exception {
        try (TestServer server = m3uServer()) {
            PlaylistViewModel vm = new PlaylistViewModel();
            vm.selectPlaylist(playlist("m", "M3U", server.url("/list.m3u")));
            UiState s = await(vm, st -> settled(st, "__all__"));
            // Big Movie sits under a movie path, which adds MOVIE as a kind. All shows only the
            // live items.
            assertEquals(List.of(MediaKind.LIVE, MediaKind.MOVIE), s.kinds);
            assertEquals(List.of("All", "News", "Sport"), names(s.categories));
            assertEquals(List.of("One News", "Two Sport"), names(s.items));
            assertEquals("KDTV/0.3.0 (Android)", server.requests.get(0).headers.get("user-agent"));

            // A stale category load never lands: News's items wait on the main looper when Sport is chosen
            // (unless they landed before the first suspension).
            vm.selectCategory("News");
            // Waits up to two seconds until the News load has either posted its result, so the
            // looper is no longer idle, or finished.
            for (int i = 0; i < 400 && shadowOf(Looper.getMainLooper()).isIdle() && state(vm).loadingItems; i++) {
                Thread.sleep(5);
            }
            vm.selectCategory("Sport");
            // Runs only the posted News result. The next check passes only if that result was
            // thrown away.
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertTrue(state(vm).loadingItems || names(state(vm).items).equals(List.of("Two Sport")));
            s = await(vm, st -> settled(st, "Sport"));
            assertEquals(List.of("Two Sport"), names(s.items));

            vm.selectContent(MediaKind.MOVIE);
            s = await(vm, st -> st.selectedKind == MediaKind.MOVIE && settled(st, "__all__"));
            assertEquals(List.of("All", "Films"), names(s.categories));
            assertEquals(List.of("Big Movie"), names(s.items));

            vm.selectContent(MediaKind.LIVE);
            await(vm, st -> st.selectedKind == MediaKind.LIVE && settled(st, "__all__"));
            vm.setQuery("NEWS");
            // The query matches ignoring case, within the shown kind and category.
            s = await(vm, st -> st.searchResults != null);
            assertEquals(List.of("One News"), names(s.searchResults));
            // A category chosen while the query is set shows its own matches.
            vm.selectCategory("Sport");
            assertTrue(await(vm, st -> settled(st, "Sport") && st.searchResults != null).searchResults.isEmpty());
            vm.selectCategory("News");
            s = await(vm, st -> settled(st, "News") && st.searchResults != null);
            assertEquals(List.of("One News"), names(s.searchResults));
            vm.setQuery(" ");
            // A blank query clears the results immediately, without a load.
            assertNull(state(vm).searchResults);

            // Still News's items: setting a query does not change items.
            MediaItem channel = s.items.get(0);
            vm.focusChannel(channel);
            // Focusing fetches the channel's guide, and its first programme is the one served.
            s = await(vm, st -> !st.programmes.isEmpty());
            assertSame(channel, s.focusedChannel);
            assertEquals("Headlines", s.programmes.get(0).title);
        }
    }

    @Test
    public void eachPlaylistGetsItsProviderExpiry() throws Exception {
        TestServer gone = new TestServer();
        // The URL is kept but the server is closed, so that playlist's host refuses connections.
        String goneUrl = gone.url("");
        gone.close();
        try (TestServer server = new TestServer()) {
            server.serve("/player_api.php?username=u&password=p",
                    "{\"user_info\":{\"exp_date\":\"1900000000\",\"status\":\"Active\",\"max_connections\":\"2\"}}");
            PlaylistViewModel vm = new PlaylistViewModel();
            vm.markPlaylistsLoading(List.of(playlist("x", "XTREAM", server.url("")), playlist("m", "M3U", server.url("/list.m3u")),
                    playlist("g", "XTREAM", goneUrl)));
            // Waits until no playlist is still marked loading.
            Map<String, ExpiryState> m = await(vm.playlistStatusesFlow,
                    (Map<String, ExpiryState> st) -> !st.containsValue(ExpiryLoading.INSTANCE));
            ExpiryInfo info = ((ExpiryLoaded) m.get("x")).info;
            // exp_date seconds times 1000.
            assertEquals(Long.valueOf(1900000000000L), info.expiresAt);
            assertEquals("Active", info.status);
            // An M3U URL without credentials gets no lookup. That shows as loaded with null info,
            // not as an error.
            assertNull(((ExpiryLoaded) m.get("m")).info);
            // A failed connection shows as unreachable, which is kept apart from loaded with null
            // info.
            assertSame(ExpiryUnreachable.INSTANCE, m.get("g"));
        }
    }

    @Test
    public void favouritesAreKeptAcrossRestartsAndFallBackWhenGone() throws Exception {
        try (TestServer server = m3uServer()) {
            Playlist list = playlist("f", "M3U", server.url("/list.m3u"));
            PlaylistViewModel vm = new PlaylistViewModel();
            vm.selectPlaylist(list);
            // Index 1 of All is Two Sport.
            MediaItem item = await(vm, st -> settled(st, "__all__")).items.get(1);
            vm.toggleFavourite(item);
            UiState s = await(vm, st -> !st.favourites.isEmpty());
            // Once a favourite exists, the favourites category takes first place.
            assertEquals("\u2605 Favourites", s.categories.get(0).name);
            assertTrue(s.isFavourite(item));
            // Clearing ends this view model, so the next one can only learn of the favourite from
            // what was stored.
            vm.clear();

            PlaylistViewModel again = new PlaylistViewModel();
            again.selectPlaylist(list);
            // Waiting for four categories makes sure the favourites entry has loaded along with
            // the list.
            s = await(again, st -> settled(st, "__all__") && st.categories.size() == 4);
            assertEquals(List.of("\u2605 Favourites", "All", "News", "Sport"), names(s.categories));
            again.selectCategory("__favorites__");
            // The favourite items are shown at once, without awaiting.
            assertEquals(List.of("Two Sport"), names(state(again).items));

            // Removing the last favourite while it is shown goes back to the first real category.
            again.toggleFavourite(item);
            // The view falls back to __all__, and the favourites category disappears.
            s = await(again, st -> st.favourites.isEmpty() && settled(st, "__all__"));
            assertEquals(List.of("All", "News", "Sport"), names(s.categories));
            assertEquals(List.of("One News", "Two Sport"), names(s.items));
        }
    }
}
