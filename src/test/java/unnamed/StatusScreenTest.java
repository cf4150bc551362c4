/*
 * Drives the app's status screen in Robolectric against a local TestServer and checks the text
 * printout that ComposeHost produces. Each test first serves the playlist, guide, logo or Xtream
 * API answers it needs. It then builds a status with status or decode, composes the screen with
 * show, and polls the printout with settle until the expected text appears. Between polls it
 * clicks, types, focuses, long-presses and presses back. The reload callback only counts into
 * reloads, so refresh buttons are checked by that count. JUnit makes a new instance per test, so
 * each test gets its own server, counter and activity, and stop closes the server afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.lornenix.player.data.StatusResponse;
import app.lornenix.player.player.PlayerActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The browse screen, its header and guide, and the account dialog, through the Compose host's printout. */
@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {
    /**
     * The status line expected for the TRIAL licence that decode builds. The licence part carries
     * its fixed expiresAt, printed as day, short month and year; the playlist part says that the
     * served M3U gives no expiry.
     */
    private static final String TRIAL = "Playlist: Expiry not provided by this playlist   ·   Acme: Free trial · ends 15 Jan 2030";
    private final TestServer server = new TestServer();
    /**
     * Counts calls of the reload callback that show passes to StatusScreen; tests expect exactly 1
     * after one refresh click.
     */
    private final int[] reloads = {0};
    /**
     * Set by show; tests use it for back presses and, through Robolectric's shadow, for the intent
     * the screen starts.
     */
    private ComponentActivity activity;

    /**
     * Declared because the server field's initializer can throw IOException, and Java then
     * requires every constructor of the class to declare it.
     */
    public StatusScreenTest() throws Exception {
    }

    @After
    public void stop() {
        // Stops the server without waiting, freeing the port it took.
        server.close();
    }

    /** A status as the licence server would send it, with one M3U playlist per name, served from /<name>.m3u. */
    private StatusResponse status(String state, String... names) {
        // Builds the JSON array entries: names Home and Sport give two objects whose url is the
        // server's /Home.m3u and /Sport.m3u, and no names give an empty array.
        StringBuilder lists = new StringBuilder();
        for (String name : names) {
            // A comma goes before every entry but the first; names are written into the JSON
            // unescaped, so they must not hold quotes or backslashes.
            lists.append(lists.length() == 0 ? "" : ",").append("{\"id\":\"").append(name).append("\",\"name\":\"").append(name)
                    .append("\",\"type\":\"M3U\",\"url\":\"").append(server.url("/" + name + ".m3u")).append("\"}");
        }
        return decode(state, lists.toString());
    }

    private static StatusResponse decode(String state, String lists) {
        // Device d1, key k1, the expiry, the announcement and the portal address are fixed here;
        // the account dialog test expects them back as "Device ID d1 · Key k1", the formatted
        // expiry and "portal.example".
        String json = "{\"deviceId\":\"d1\",\"deviceKey\":\"k1\",\"license\":{\"state\":\"" + state + "\",\"expiresAt\":\"2030-01-15T12:00:00Z\"},"
                + "\"playlists\":[" + lists + "],\"config\":{\"announcement\":\"Maintenance tonight\",\"portalUrl\":\"https://portal.example\"}}";
        return (StatusResponse) JsonHolder.json.decodeFromString(StatusResponse.Companion.serializer(), json);
    }

    /** Serves /<name>.m3u (guide at /epg.xml) with one live entry per "title|tvg-id|path" (logo <path>.png) in group News. */
    private void playlist(String name, String... channels) {
        // The header's url-tvg points every playlist at /epg.xml, which answers 404 unless a test
        // serves a guide there.
        StringBuilder m3u = new StringBuilder("#EXTM3U url-tvg=\"" + server.url("/epg.xml") + "\"\n");
        for (String channel : channels) {
            // The pipe is escaped because split takes a regex; "Alpha News||live/1.ts" gives
            // "Alpha News", "" and "live/1.ts", so the channel gets an empty tvg-id and no guide.
            String[] parts = channel.split("\\|");
            // The logo is the stream path plus .png, so live/1.ts gets /live/1.ts.png, which the
            // logo test serves; the stream URL is the bare path on the server.
            m3u.append("#EXTINF:-1 tvg-id=\"").append(parts[1]).append("\" tvg-logo=\"").append(server.url("/" + parts[2] + ".png"))
                    .append("\" group-title=\"News\",").append(parts[0]).append('\n')
                    .append(server.url("/" + parts[2])).append('\n');
        }
        // Served at the same path that status puts in the playlist URL; tests call this before
        // show so the first download finds it.
        server.serve("/" + name + ".m3u", m3u.toString());
    }

    private ComposeHost show(StatusResponse status) {
        // setup() takes the activity through create, start and resume, so the screen is composed
        // into a running activity; each call replaces the activity field.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        return ComposeHost.setContent(activity, (c, k) -> {
            PlayerScreens.StatusScreen(status, () -> reloads[0]++, null, (Session) c, 0);
            return Unit.INSTANCE;
        });
    }

    private static String settle(ComposeHost host, Predicate<String> done) throws InterruptedException {
        // Polls up to 800 times. Each round runs everything queued on the main looper, then sleeps
        // 25 ms so loads on other threads can finish, giving roughly 20 seconds before it gives
        // up.
        for (int i = 0; i < 800 && !done.test(host.dump()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // On timeout this fails with the last printout as the message, so the failure shows what
        // was on screen.
        assertTrue(host.dump(), done.test(host.dump()));
        return host.dump();
    }

    @Test
    public void browseScreenShowsHeaderStatusLineAnnouncementAndSearchNarrowsTheGrid() throws Exception {
        // Two live streams and one .mp4 under movie/, none with a tvg-id; the test expects both a
        // Live TV and a Movies tab from them.
        playlist("Home", "Alpha News||live/1.ts", "Beta Sport||live/2.ts", "Gamma Film||movie/3.mp4");
        ComposeHost host = show(status("TRIAL", "Home"));
        String dump = settle(host, d -> d.contains("Beta Sport") && d.contains(TRIAL));
        System.out.println("---- browse screen ----\n" + dump);
        // Quoted strings match whole text nodes, since the printout puts text in quotes.
        for (String shown : new String[]{"\"Home\"", "\"Live TV\"", "\"Movies\"", "[type]", "\"↻\"", "\"Maintenance tonight\"", "\"Alpha News\""}) {
            assertTrue(shown + "\n" + dump, dump.contains(shown));
        }
        // With only M3U content there is no Series tab.
        assertFalse(dump, dump.contains("\"Series\""));
        // Typing beta into Search must drop Alpha News from the grid while Beta Sport stays.
        host.type("Search", "beta");
        settle(host, d -> !d.contains("Alpha News") && d.contains("Beta Sport"));
        host.click("↻");
        assertEquals(1, reloads[0]);
    }

    @Test
    public void accountDialogOpensFromTheSwitcherShowsTheAccountSwitchesPlaylistAndCloses() throws Exception {
        // Two playlists give the dialog one to switch to; Home's channels are the ones shown at
        // start.
        playlist("Home", "Alpha News||live/1.ts");
        playlist("Sport", "Delta Match||live/4.ts");
        ComposeHost host = show(status("TRIAL", "Home", "Sport"));
        String dump = settle(host, d -> d.contains("Alpha News"));
        // (?s) lets . cross lines, and the pattern needs a clickable surface whose next printed
        // line is the indented "Account" text, so the switcher itself takes the click.
        assertTrue(dump, dump.matches("(?s).*surface \\[click\\]\n +text \"Account\".*"));
        host.click("Account");
        dump = settle(host, d -> d.contains("PLAYLISTS"));
        System.out.println("---- account dialog ----\n" + dump);
        // A colour printed after a text is the colour it is drawn in; "Home  ✓" marks the playlist
        // in use.
        for (String shown : new String[]{"\"This device\"", "\"Device ID d1  ·  Key k1\"", "\"ACME MEDIA LICENCE\"",
                "\"Free trial · ends 15 Jan 2030\" #FF4CB86A", "\"Renew or manage playlists at portal.example\"", "\"Home  ✓\"", "\"Sport\"",
                "\"Expiry not provided by this playlist\"", "\"↻ Refresh playlists\"", "\"Close\""}) {
            assertTrue(shown + "\n" + dump, dump.contains(shown));
        }
        host.click("↻ Refresh playlists");
        assertEquals(1, reloads[0]);
        // Choosing Sport in the dialog loads its channels and closes the dialog.
        host.click("Sport");
        dump = settle(host, d -> d.contains("Delta Match"));
        assertFalse(dump, dump.contains("PLAYLISTS"));
        // Clicking Sport on the screen now reopens the dialog, which ticks Sport instead of Home.
        host.click("Sport");
        settle(host, d -> d.contains("Sport  ✓"));
        // Close, and later a back press, must each close the dialog.
        host.click("Close");
        settle(host, d -> !d.contains("PLAYLISTS"));
        host.click("Sport");
        settle(host, d -> d.contains("PLAYLISTS"));
        activity.onBackPressed();
        settle(host, d -> !d.contains("PLAYLISTS"));
    }

    @Test
    public void anExpiredLicenceTakesTheExpiredColourAndAPlaylistErrorShowsTheProblemPanel() throws Exception {
        // Gone is never served, so its playlist download gets the server's empty 404.
        ComposeHost host = show(status("EXPIRED", "Gone"));
        String dump = settle(host, d -> d.contains("Playlist problem"));
        // The error panel replaces the loading text and carries the HTTP status.
        assertTrue(dump, dump.contains("\"Could not download playlist: HTTP 404\""));
        assertFalse(dump, dump.contains("Loading…"));
        host.click("Reload");
        assertEquals(1, reloads[0]);
        host.click("Gone");
        dump = settle(host, d -> d.contains("PLAYLISTS"));
        // The EXPIRED licence reads "Expired on" in #FFE5534B rather than the trial line and
        // colour.
        assertTrue(dump, dump.contains("\"Expired on 15 Jan 2030\" #FFE5534B"));
    }

    @Test
    public void aFocusedLiveChannelShowsNowAndNextOrTheNoGuideHint() throws Exception {
        SimpleDateFormat xmltv = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        xmltv.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The first programme starts ten minutes before the current whole minute and lasts 30
        // minutes, and the second runs an hour after it, so the first is on now. For example, at
        // 10:07:42 the times are 09:57, 10:27 and 11:27.
        long start = System.currentTimeMillis() / 60000 * 60000 - 600000;
        long[] times = {start, start + 1800000, start + 5400000};
        // The guide is written in UTC with a numeric offset, and only channel "one" has
        // programmes.
        server.serve("/epg.xml", "<tv><programme start=\"" + xmltv.format(new Date(times[0])) + "\" stop=\"" + xmltv.format(new Date(times[1]))
                + "\" channel=\"one\"><title>Morning Show</title></programme><programme start=\"" + xmltv.format(new Date(times[1])) + "\" stop=\""
                + xmltv.format(new Date(times[2])) + "\" channel=\"one\"><title>Noon Report</title></programme></tv>");
        // Only Alpha News carries tvg-id one, so Beta Sport has no guide.
        playlist("Home", "Alpha News|one|live/1.ts", "Beta Sport||live/2.ts");
        ComposeHost host = show(status("TRIAL", "Home"));
        settle(host, d -> d.contains("Beta Sport"));
        host.focus("Alpha News");
        String dump = settle(host, d -> d.contains("NEXT"));
        System.out.println("---- guide ----\n" + dump);
        // Expected times use the JVM's default zone while the guide was written in UTC, so the
        // test expects the screen to show local time.
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        // NOW is followed by two spaces and NEXT by one, and the match keeps them.
        for (String shown : new String[]{"\"NOW  " + hm.format(new Date(times[0])) + "–" + hm.format(new Date(times[1])), "\"Morning Show\"",
                "\"NEXT " + hm.format(new Date(times[1])) + "–" + hm.format(new Date(times[2])), "\"Noon Report\""}) {
            assertTrue(shown + "\n" + dump, dump.contains(shown));
        }
        host.focus("Beta Sport");
        // Focusing Beta Sport must show the no-guide hint and remove the NOW line.
        settle(host, d -> d.contains("\"Beta Sport · No programme guide · Hold OK to add to favourites\"") && !d.contains("NOW"));
    }

    @Test
    public void anXtreamSeriesOpensWithSortedSeasonsPlaysAnEpisodeAndGoesBack() throws Exception {
        // The query carries u and p, the credentials given in the decode below.
        String api = "/player_api.php?username=u&password=p&action=";
        // Any other query on player_api.php falls back to this bare path in TestServer and gets an
        // empty JSON object.
        server.serve("/player_api.php", "{}");
        server.serve(api + "get_series", "[{\"series_id\":\"7\",\"name\":\"Deep Space\",\"cover\":\"" + server.url("/ds.png") + "\"}]");
        // Season keys 10 and 2 come in that order; episode 21 has only a number, 22 only a title,
        // and only 110 names a container.
        server.serve(api + "get_series_info&series_id=7", "{\"episodes\":{\"10\":[{\"id\":\"110\",\"title\":\"Finale\",\"container_extension\":\"mkv\"}],"
                + "\"2\":[{\"id\":\"21\",\"episode_num\":\"1\"},{\"id\":\"22\",\"title\":\"Return\"}]}}");
        // The panel URL is the server root with no trailing slash.
        ComposeHost host = show(decode("TRIAL", "{\"id\":\"x\",\"name\":\"Panel\",\"type\":\"XTREAM\",\"url\":\"" + server.url("")
                + "\",\"username\":\"u\",\"password\":\"p\"}"));
        settle(host, d -> d.contains("\"Series\""));
        host.click("Series");
        settle(host, d -> d.contains("Deep Space"));
        host.click("Deep Space");
        String dump = settle(host, d -> d.contains("Finale"));
        System.out.println("---- series ----\n" + dump);
        List<String> texts = host.texts();
        // Season 2 must come before season 10, so seasons are ordered by number, not as text; the
        // untitled episode shows as Episode 1.
        assertEquals(Arrays.asList("← Back", "Deep Space", "2", "Episode 1", "Return", "10", "Finale"),
                texts.subList(texts.indexOf("← Back"), texts.indexOf("Finale") + 1));
        host.click("Return");
        // Robolectric records the intent the click started, and it must target PlayerActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The episode without container_extension is expected as .mp4 under /series/u/p/; the
        // current item is read from Playlist.items at Playlist.index.
        assertEquals(server.url("/series/u/p/22.mp4"), Playlist.items.get(Playlist.index).url);
        // Both the ← Back button and the system back press must leave the episode list for the
        // series grid.
        host.click("← Back");
        settle(host, d -> d.contains("Deep Space") && !d.contains("Finale"));
        host.click("Deep Space");
        settle(host, d -> d.contains("Finale"));
        activity.onBackPressed();
        settle(host, d -> d.contains("Deep Space") && !d.contains("Finale"));
    }

    @Test
    public void aLongPressAddsAFavouritesCategoryThatFiltersAndAStarAndLogosReachTheScreen() throws Exception {
        playlist("Home", "Alpha News||live/1.ts", "Beta Sport||live/2.ts");
        // Only the first logo is served, with three bytes; the second gets the 404 fallback.
        server.serve("/live/1.ts.png", 200, new byte[]{1, 2, 3});
        ComposeHost host = show(status("TRIAL", "Home"));
        // Logos load through the app's loader and HTTP client; a missing one fails without stopping the screen.
        String dump = settle(host, d -> d.contains("url=" + server.url("/live/1.ts.png") + " [loaded]")
                && d.contains("url=" + server.url("/live/2.ts.png") + " [failed HTTP 404]"));
        // TestServer stores header names lower-cased, hence user-agent.
        assertEquals("KDTV/0.3.0 (Android)", server.requests.stream().filter(r -> r.target.equals("/live/1.ts.png")).findFirst().get().headers.get("user-agent"));
        // Kept to check that the long press reuses the same image loader rather than building a
        // new one.
        ConfiguredLoader loader = Images.loader;
        // A long press marks Alpha News as a favourite, which must add a ★ Favourites category.
        host.longClick("Alpha News");
        dump = settle(host, d -> d.contains("★ Favourites"));
        assertSame(loader, Images.loader);
        List<String> texts = host.texts();
        // The favourites category is listed ahead of All.
        assertTrue(dump, texts.indexOf("★ Favourites") < texts.indexOf("All"));
        // The star must be the text node right after the last Alpha News text.
        assertEquals(dump, "★", texts.get(texts.lastIndexOf("Alpha News") + 1));
        host.click("★ Favourites");
        // Choosing the category leaves only Alpha News.
        settle(host, d -> d.contains("Alpha News") && !d.contains("Beta Sport"));
    }
}
