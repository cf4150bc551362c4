/*
 * Runs the app's network clients against a local TestServer and checks what they send and how each
 * reply becomes a result or an exception. Java calls suspend functions through runBlocking, either
 * via run or, for the account lookup, on the IO dispatcher. The licence client finds its server
 * through a system property, which each test sets and the After hook clears. The account lookup,
 * guide source and live URL builder are given the server's URL directly. TestServer records every
 * request, so tests count hits to show whether a result came from a fetch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.lornenix.player.data.MediaItem;
import app.lornenix.player.data.Playlist;
import app.lornenix.player.data.RegisterRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Licence client, provider account lookup, XMLTV guide and live-format probe, as the app runs them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final OkHttpClient client = new OkHttpClient();

    @After
    public void clearSetting() {
        // The property points at a server that has now closed, so clearing it keeps that URL from
        // reaching the next test's ApiClient.
        System.clearProperty("kdtv.api.url");
    }

    /**
     * Passes a suspend lambda, written in Java as a function of scope and continuation, to
     * runBlocking. Its value or exception then comes back on the calling thread.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Decodes the playlist through the same serializer as stored JSON, with credentials u and p.
     * Then it runs the account lookup on the IO dispatcher. An error reply gives null here, while
     * a failed connection throws.
     */
    private ExpiryInfo lookup(String type, String url) throws Exception {
        Playlist playlist = (Playlist) JsonHolder.json.decodeFromString(Playlist.Companion.serializer(), "{\"id\":\"p\",\"name\":\"P\","
                + "\"type\":\"" + type + "\",\"url\":\"" + url + "\",\"username\":\"u\",\"password\":\"p\"}");
        return (ExpiryInfo) BuildersKt.runBlocking(Dispatchers.getIO(), new ActionRunnerLambda(playlist, client, null, (byte) 7));
    }

    @Test
    public void requestsCarryBodyAndHeadersAnd401IsAuthException() throws Exception {
        try (TestServer server = new TestServer()) {
            // serve returns the server, so routes chain. Both routes answer with error codes and
            // empty bodies.
            server.serve("/api/v1/device/status", 401, new byte[0]).serve("/api/v1/device/register", 403, new byte[0]);
            System.setProperty("kdtv.api.url", server.url(""));
            ApiClient api = new ApiClient(client);
            assertThrows(IOException.class, () -> api.register(new RegisterRequest("android", "Pixel", "hw1")));
            // A 401 becomes AuthException with a fixed message. The 403 served later instead gives
            // the generic Status failed text, so only 401 takes this path.
            assertEquals("Device token not recognised", assertThrows(AuthException.class, () -> api.status("tok")).getMessage());
            TestServer.Request register = server.requests.get(0);
            assertEquals("POST", register.method);
            assertEquals("application/json; charset=utf-8", register.headers.get("content-type"));
            // The body holds the three fields passed to RegisterRequest plus an app version the
            // test never passed, in this field order.
            assertEquals("{\"platform\":\"android\",\"model\":\"Pixel\",\"appVersion\":\"0.3.0\",\"hardwareId\":\"hw1\"}", register.body);
            TestServer.Request status = server.requests.get(1);
            assertEquals("/api/v1/device/status", status.target);
            // The token goes in a Bearer authorization header, and the app version is repeated in
            // its own header.
            assertEquals("Bearer tok", status.headers.get("authorization"));
            assertEquals("0.3.0", status.headers.get("x-app-version"));
            // Serving the same path again replaces its response, so the next status call sees 403.
            server.serve("/api/v1/device/status", 403, new byte[0]);
            assertEquals("Status failed: HTTP 403", assertThrows(IOException.class, () -> api.status("tok")).getMessage());
        }
    }

    @Test
    public void accountLookupGivesTheProvidersExpiry() throws Exception {
        try (TestServer server = new TestServer()) {
            // exp_date arrives as a string of seconds. The lookup multiplies it by 1000, so
            // 4102444800 becomes 4102444800000L, while the other fields stay strings.
            server.serve("/player_api.php?username=u&password=p", "{\"user_info\":{\"exp_date\":\"4102444800\","
                    + "\"status\":\"Active\",\"max_connections\":\"2\",\"active_cons\":\"1\"}}");
            // The XTREAM URL is given as host and port with no scheme. The lookup still reaches
            // the server, so it must add the scheme itself.
            ExpiryInfo info = lookup("XTREAM", server.url("/").substring("http://".length()));
            assertEquals(new ExpiryInfo(4102444800000L, "Active", "2", "1"), info);
            String text = LicenseScreenKt.expiryText(new ExpiryLoaded(info));
            // Only the fixed parts of the text are compared, because the day count depends on
            // today's date.
            assertTrue(text, text.startsWith("Expires 01 Jan 2100 (") && text.endsWith(" days left) · 1/2 connections"));
            // An M3U playlist whose URL carries username and password in its query is checked
            // through the same account endpoint. That is why both lookups count as hits.
            assertEquals(info, lookup("M3U", server.url("/get.php?username=u&password=p&type=m3u")));
            assertEquals(2, server.hits("/player_api.php"));
        }
    }

    @Test
    public void accountLookupErrorPaths() throws Exception {
        try (TestServer server = new TestServer()) {
            server.serve("/player_api.php", 500, new byte[0]);
            // An error status from the account endpoint gives null, not an exception.
            assertNull(lookup("XTREAM", server.url("")));
            // An M3U URL with no credentials in its query is not looked up at all. The request
            // count stays at the one XTREAM call.
            assertNull(lookup("M3U", server.url("/list.m3u")));
            assertEquals(1, server.requests.size());
        }
        // Port 1 on loopback takes no connections here. Unlike an HTTP error, this failure comes
        // out as an IOException.
        assertThrows(IOException.class, () -> lookup("XTREAM", "127.0.0.1:1"));
    }

    /**
     * Formats epoch milliseconds as an XMLTV timestamp, to the second with a numeric offset. It
     * uses UTC so the text does not depend on the machine's zone.
     */
    private static String at(long ms) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z");
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(ms);
    }

    @Test
    public void xmltvGuideGzippedOrPlainGivesTheSameProgrammes() throws Exception {
        long hour = 3600000L;
        // Truncated to whole seconds because XMLTV text keeps no milliseconds. Without this, the
        // parsed times could not equal these values.
        long now = System.currentTimeMillis() / 1000 * 1000;
        // Of the six programmes only News and Film should survive. Bad has an unparsable start and
        // Backwards stops before it starts. Later starts 24 hours ahead, and Gone ended two hours
        // ago.
        String guide = "<?xml version=\"1.0\"?><tv><channel id=\"BBC.One\"/>"
                + "<programme channel=\"BBC.One\" start=\"" + at(now + hour) + "\" stop=\"" + at(now + 2 * hour) + "\"><title>Film</title></programme>"
                + "<programme channel=\"BBC.One\" start=\"" + at(now - hour) + "\" stop=\"" + at(now + hour) + "\"><title>News</title><desc>Today</desc></programme>"
                + "<programme channel=\"BBC.One\" start=\"bad\" stop=\"" + at(now + hour) + "\"><title>Bad</title></programme>"
                + "<programme channel=\"BBC.One\" start=\"" + at(now + hour) + "\" stop=\"" + at(now) + "\"><title>Backwards</title></programme>"
                + "<programme channel=\"BBC.One\" start=\"" + at(now + 24 * hour) + "\" stop=\"" + at(now + 25 * hour) + "\"><title>Later</title></programme>"
                + "<programme channel=\"bbc.one\" start=\"" + at(now - 3 * hour) + "\" stop=\"" + at(now - 2 * hour) + "\"><title>Gone</title></programme>"
                + "</tv>";
        byte[] plain = guide.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
            out.write(plain);
        }
        try (TestServer server = new TestServer()) {
            server.serve("/guide.xml", 200, plain).serve("/guide.xml.gz", 200, gz.toByteArray());
            EpgSource plainSource = new EpgSource(client, server.url("/guide.xml"));
            // Results come sorted by start, News before Film, and Film's missing desc comes out
            // null.
            List<EpgEntry> programmes = run((scope, c) -> plainSource.programs("Bbc.One", () -> Set.of("BBC.ONE"), c));
            assertEquals(List.of(new EpgEntry("News", "Today", now - hour, now + hour),
                    new EpgEntry("Film", null, now + hour, now + 2 * hour)), programmes);
            EpgSource gzSource = new EpgSource(client, server.url("/guide.xml.gz"));
            // The gzipped copy parses to the same list. The lower-case id with an empty set still
            // matches the guide's id, so matching ignores case.
            assertEquals(programmes, run((scope, c) -> gzSource.programs("bbc.one", () -> Set.of(), c)));
            EpgSource missing = new EpgSource(client, server.url("/none.xml"));
            // A 404 is thrown as an IOException that names the status, not returned as an empty
            // list.
            assertEquals("EPG download failed: HTTP 404", assertThrows(IOException.class,
                    () -> run((scope, c) -> missing.programs("x", () -> Set.of(), c))).getMessage());
        }
    }

    /**
     * Builds a new client on each call, so whichever account reply is served now decides the
     * format. Returns the URL of the first live stream.
     */
    private String liveUrl(TestServer server) throws Exception {
        XtreamApiClient xtream = new XtreamApiClient(client, server.url(""), "u", "p", null);
        List<MediaItem> items = run((scope, c) -> xtream.getStreams(MediaKind.LIVE, "__all__", c));
        return items.get(0).url;
    }

    @Test
    public void liveUrlsEndInTheFormatThePanelAllows() throws Exception {
        try (TestServer server = new TestServer()) {
            server.serve("/player_api.php?username=u&password=p&action=get_live_streams", "[{\"stream_id\":\"7\",\"name\":\"A\"}]");
            // Formats are matched ignoring case. With ts not allowed, the URL ends in m3u8.
            server.serve("/player_api.php?username=u&password=p", "{\"user_info\":{\"allowed_output_formats\":[\"M3U8\",\"rtmp\"]}}");
            assertEquals(server.url("/live/u/p/7.m3u8"), liveUrl(server));
            // With both m3u8 and ts allowed, ts is chosen.
            server.serve("/player_api.php?username=u&password=p", "{\"user_info\":{\"allowed_output_formats\":[\"m3u8\",\"ts\"]}}");
            assertEquals(server.url("/live/u/p/7.ts"), liveUrl(server));
            // When the account reply fails, the URL falls back to ts.
            server.serve("/player_api.php?username=u&password=p", 404, new byte[0]);
            assertEquals(server.url("/live/u/p/7.ts"), liveUrl(server));
        }
    }
}
