/*
 * Checks both PlaylistRepository backends, the M3U list and XtreamApiClient, end to end against a
 * TestServer. It compares what callers get back: media kinds, categories, stream items and live
 * guide entries. show turns items into id, name, logo, url and epgId strings so whole lists
 * compare at once. failure turns a suspend call's exception into its message. Each test holds its
 * server through use, so the server closes even when an assertion fails.
 */
package unnamed

import app.lornenix.player.data.MediaItem
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MediaKind.LIVE
import unnamed.MediaKind.MOVIE
import unnamed.MediaKind.SERIES

/** The M3U and Xtream backends through PlaylistRepository, against a local server. */
@RunWith(RobolectricTestRunner::class)
class PlaylistBackendTest {
    private val http = OkHttpClient()
    /**
     * The category placed first for every kind; its id __all__ asks for every stream of a kind.
     */
    private val all = Category("__all__", "All")

    /**
     * Nulls print as the text null, so a missing logo or guide id is visible in the string.
     */
    private fun List<MediaItem>.show() = map { "${it.id}|${it.name}|${it.logo}|${it.url}|${it.epgId}" }

    /**
     * Gives null when the block succeeds, so comparing it with a message also catches unexpected
     * success.
     */
    private fun failure(block: suspend () -> Any?) = runCatching { runBlocking { block() } }.exceptionOrNull()?.message

    /**
     * UTC XMLTV timestamps. Locale.ROOT keeps plain digits whatever the default locale is.
     */
    private fun xmltv(ms: Long) =
        SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

    private fun gzip(text: String) =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()

    @Test
    fun m3uListGivesKindsGroupsItemsAndTheUrlTvgGuide() = TestServer().use { server ->
        val start = System.currentTimeMillis() / 1000 * 1000 - 600_000
        // The url-tvg attribute in the header names the gzipped guide. Three has no tvg-id or
        // logo, and Film sits under a movie path with an mkv ending.
        server.serve("/list.m3u", """
            #EXTM3U url-tvg="${server.url("/guide.xml.gz")}"
            #EXTINF:-1 tvg-id="one.uk" tvg-logo="http://l/1.png" group-title="Sport",One
            http://h/1.ts
            #EXTINF:-1 tvg-id="two.uk" tvg-logo="http://l/2.png" group-title="News",Two
            http://h/2.ts
            #EXTINF:-1 group-title="Sport",Three
            http://h/3.ts
            #EXTINF:-1 tvg-logo="http://l/4.png" group-title="Films",Film
            http://h/movie/u/p/4.mkv
            """.trimIndent())
        // This guide writes One's id in capitals, so matching a tvg-id to a programme channel must
        // ignore case.
        server.serve("/guide.xml.gz", 200, gzip("""<tv>
            <programme channel="ONE.UK" start="${xmltv(start)}" stop="${xmltv(start + 1_200_000)}"><title>Now on One</title><desc>D</desc></programme>
            <programme channel="two.uk" start="${xmltv(start)}" stop="${xmltv(start + 1_200_000)}"><title>Now on Two</title></programme></tv>"""))
        val repo: PlaylistRepository = M3uPlaylistRepository(http, server.url("/list.m3u"), null)
        runBlocking {
            // Film counts as MOVIE and there are no series, so only two kinds appear.
            assertEquals(listOf(LIVE, MOVIE), repo.getMediaTypes())
            // Live categories follow their first appearance in the file, after All. Films belongs
            // to the movie kind and is absent here.
            assertEquals(listOf(all, Category("Sport", "Sport"), Category("News", "News")), repo.getCategories(LIVE))
            val sport = repo.getStreams(LIVE, "Sport")
            // Ids are m3u- plus the entry's zero-based place in the whole file, so Three is m3u-2
            // though it is second in Sport. Missing attributes come out null.
            assertEquals(listOf("m3u-0|One|http://l/1.png|http://h/1.ts|one.uk", "m3u-2|Three|null|http://h/3.ts|null"), sport.show())
            assertEquals(listOf("m3u-1|Two|http://l/2.png|http://h/2.ts|two.uk"), repo.getStreams(LIVE, "News").show())
            assertEquals(listOf("m3u-3|Film|http://l/4.png|http://h/movie/u/p/4.mkv|null"), repo.getStreams(MOVIE, "__all__").show())
            assertEquals(listOf("One", "Two", "Three"), repo.getStreams(LIVE, "__all__").map { it.name })
            // One gets only its own programme, with its desc, and not Two's.
            assertEquals(listOf(EpgEntry("Now on One", "D", start, start + 1_200_000)), repo.getLiveEpg(sport[0]))
        }
    }

    @Test
    fun m3uDownloadFailuresCacheNothingAndACompleteLoadIsReused() = TestServer().use { server ->
        val url = server.url("/list.m3u")
        // Each attempt uses a new repository. The 404 and the HTML page both fail, and the three
        // downloads counted below show neither failure was cached.
        assertEquals("Could not download playlist: HTTP 404", failure { M3uPlaylistRepository(http, url, null).getMediaTypes() })
        server.serve("/list.m3u", "<html>not a playlist</html>")
        assertEquals("The playlist is empty or not an M3U file.", failure { M3uPlaylistRepository(http, url, null).getMediaTypes() })
        server.serve("/list.m3u", "#EXTM3U\n#EXTINF:-1,One\nhttp://h/1.ts\n")
        runBlocking { assertEquals(listOf(LIVE), M3uPlaylistRepository(http, url, null).getMediaTypes()) }
        assertEquals(3, server.hits("/list.m3u"))
        server.serve("/list.m3u", 500, ByteArray(0))
        val again: PlaylistRepository = M3uPlaylistRepository(http, url, null)
        // A new repository for the same URL answers from the earlier complete load. The server now
        // returns 500, yet no download is made.
        runBlocking { assertEquals(listOf("One"), again.getStreams(LIVE, "__all__").map { it.name }) }
        assertEquals(3, server.hits("/list.m3u"))
    }

    @Test
    fun xtreamPanelGivesCategoriesStreamsMoviesSeasonsAndDecodedGuide() = TestServer().use { server ->
        val api = "/player_api.php?username=u&password=p"
        val now = System.currentTimeMillis() / 1000
        val b64 = { s: String -> Base64.getEncoder().encodeToString(s.toByteArray()) }
        // The account allows M3U8, so live URLs end in m3u8.
        server.serve(api, """{"user_info":{"allowed_output_formats":["M3U8","rtmp"]}}""")
            .serve("$api&action=get_live_categories", """[{"category_id":"1","category_name":"News"},{"category_id":"2","category_name":"Sport"}]""")
            .serve("$api&action=get_live_streams&category_id=1", """[{"stream_id":7,"name":"Ch7","stream_icon":"http://i/7.png","epg_channel_id":"ch7.uk"}]""")
            .serve("$api&action=get_live_streams", """[{"stream_id":7,"name":"Ch7"},{"stream_id":8,"name":"Ch8"}]""")
            .serve("$api&action=get_vod_streams", """[{"stream_id":9,"name":"Film","container_extension":"mkv"},{"stream_id":10,"name":"Old"}]""")
            .serve("$api&action=get_series", """[{"series_id":"5","name":"Show","cover":"http://c/5.png"}]""")
            .serve("$api&action=get_series_info&series_id=5", """{"episodes":{"10":[{"id":"a"}],"2":[{"id":"b","title":"B","container_extension":"mkv"}],"x":[{"id":"c","episode_num":3}]}}""")
            .serve("$api&action=get_short_epg&stream_id=7&limit=6", """{"epg_listings":[{"title":"${b64("Nachrichten ü")}","description":"${b64("Heute")}","start_timestamp":"${now - 60}","stop_timestamp":"${now + 600}"}]}""")
        val repo: PlaylistRepository = XtreamApiClient(http, server.url(""), "u", "p", null)
        val base = server.url("")
        runBlocking {
            assertEquals(listOf(all, Category("1", "News"), Category("2", "Sport")), repo.getCategories(LIVE))
            val news = repo.getStreams(LIVE, "1")
            // The numeric stream_id becomes the string id 7. The URL is built from base, user,
            // password, stream id and the allowed format.
            assertEquals(listOf("7|Ch7|http://i/7.png|$base/live/u/p/7.m3u8|ch7.uk"), news.show())
            assertEquals(listOf("Ch7", "Ch8"), repo.getStreams(LIVE, "__all__").map { it.name })
            // container_extension sets a film's extension, and when it is absent the URL ends in
            // ts.
            assertEquals(listOf("$base/movie/u/p/9.mkv", "$base/movie/u/p/10.ts"), repo.getStreams(MOVIE, "__all__").map { it.url })
            val seasons = repo.getSeriesEpisodes(repo.getStreams(SERIES, "__all__").single())
            assertEquals(listOf("x", "2", "10"), seasons.map { it.name })
            // Episode c has no title, so its name comes from episode_num, and with no extension
            // its URL ends in mp4. Both episodes use the series cover as their logo.
            assertEquals(listOf("c|Episode 3|http://c/5.png|$base/series/u/p/c.mp4|null", "b|B|http://c/5.png|$base/series/u/p/b.mkv|null"),
                seasons.take(2).map { it.episodes.single() }.show())
            // Title and description are Base64-decoded as UTF-8, keeping the ü, and the seconds
            // become milliseconds.
            assertEquals(listOf(EpgEntry("Nachrichten ü", "Heute", (now - 60) * 1000, (now + 600) * 1000)), repo.getLiveEpg(news[0]))
        }
    }

    @Test
    fun xtreamRejectedLoginSaysSo() = TestServer().use { server ->
        server.serve("/player_api.php", 401, ByteArray(0))
        val repo: PlaylistRepository = XtreamApiClient(http, server.url(""), "u", "bad", null)
        // A 401 becomes a message about credentials, even for a call that only asks for
        // categories.
        assertEquals("Playlist login rejected (HTTP 401). Check username and password.", failure { repo.getCategories(MOVIE) })
    }
}
