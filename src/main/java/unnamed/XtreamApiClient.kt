/*
 * Talks to an Xtream Codes panel over HTTP. Most calls build a player_api.php URL from the
 * normalised server address, the credentials and an action name, run the blocking request on the
 * IO dispatcher, and map the returned JSON into categories, media items, seasons or EPG entries.
 * Stream listings are kept in an insertion-ordered map guarded by a coroutine Mutex, and
 * per-channel EPG in one guarded by a monitor lock. The server time zone and live container are
 * remembered after their first successful fetch. Live, movie and episode URLs carry the username
 * and password in the path, and EPG falls back to an XMLTV feed when the panel returns nothing.
 */
package unnamed

import app.lornenix.player.data.MediaItem
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ActionRunnerLambda.getStringField as jsonString

/**
 * Xtream Codes client (player_api.php). The last four stream listings are cached.
 */
class XtreamApiClient(
    @JvmField val client: OkHttpClient,
    server: String,
    @JvmField val username: String,
    @JvmField val password: String,
    xmltvUrl: String?,
) : PlaylistRepository {

    @JvmField val baseUrl: String = run {
        // Trailing slashes are stripped first, so the "/player_api.php" suffix can still be
        // matched when the user typed a slash after it.
        val trimmed = server.trim().trimEnd('/')
        val withScheme = if (trimmed.startsWith("http://", true) || trimmed.startsWith("https://", true)) {
            trimmed
        } else {
            "http://$trimmed"
        }
        withScheme.removeSuffix("/player_api.php")
    }

    /**
     * Built from client on the first callApi, and used for every panel request.
     */
    private val httpClient: OkHttpClient by lazy { client.newBuilder().build() }
    /**
     * Keyed by "type/categoryId" and capped at four entries by getStreams. Iteration order is
     * insertion order, so the first key is always the oldest insertion.
     */
    private val streamCache = LinkedHashMap<String, List<MediaItem>>()
    /**
     * Maps a channel id to the fetch time in milliseconds and the full listing from that fetch.
     * Entries are overwritten on refetch and never removed.
     */
    private val epgCache = LinkedHashMap<String, Pair<Long, List<EpgEntry>>>()

    /** XMLTV fallback for EPG when the panel's get_short_epg is empty. */
    private val xmltvSource: EpgSource = run {
        // A blank xmltvUrl counts as absent, so the panel's own xmltv.php endpoint with the same
        // credentials is used instead.
        val url = xmltvUrl?.takeIf { s -> s.isNotBlank() }
            ?: "$baseUrl/xmltv.php?username=$username&password=$password"
        EpgSource(client, url)
    }

    private val knownIds = LinkedHashSet<String>()

    private val streamCacheLock = Mutex()

    private var cachedTimeZone: String? = null

    private var cachedLiveFormat: String? = null

    override suspend fun getCategories(
        type: MediaKind,
    ): List<Category> {
        val action = when (type) {
            MediaKind.LIVE -> "get_live_categories"
            MediaKind.MOVIE -> "get_vod_categories"
            MediaKind.SERIES -> "get_series_categories"
        }
        val response = withContext(Dispatchers.IO) {
            callApi(
                action = action,
                params = emptyMap(),
            )
        }
        // A response that is not a JSON array yields no panel categories, but the synthetic "All"
        // entry is still returned.
        val items = response as? JsonArray ?: emptyList()
        val categories = items.mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            // Entries without a category_id are dropped, and a missing name becomes "Category 12"
            // for id 12.
            val id = jsonString(obj, "category_id") ?: return@mapNotNull null
            val name = jsonString(obj, "category_name") ?: "Category $id"
            Category(
                id = id,
                name = name,
            )
        }
        // The "__all__" id is recognised by getStreams, which then sends no category_id and so
        // gets the unfiltered listing.
        return listOf(
            Category(
                id = "__all__",
                name = "All",
            ),
        ) + categories
    }

    override suspend fun getStreams(
        type: MediaKind,
        categoryId: String,
    ): List<MediaItem> {
        val action = when (type) {
            MediaKind.LIVE -> "get_live_streams"
            MediaKind.MOVIE -> "get_vod_streams"
            MediaKind.SERIES -> "get_series"
        }
        val cacheKey = "$type/$categoryId"
        // The lock is held only for map reads and writes, not across the network call below.
        streamCacheLock.withLock { streamCache[cacheKey] }?.let { return it }
        val params = if (categoryId == "__all__") {
            emptyMap()
        } else {
            mapOf("category_id" to categoryId)
        }
        val out = ArrayList<MediaItem>()
        // For movies, "ts" is only the fallback when container_extension is missing. For series it
        // goes unused, because series items get an empty URL.
        val ext = if (type != MediaKind.LIVE) "ts" else fetchLiveFormat()
        val onItem: (JsonObject) -> Unit = { obj ->
            val id = jsonString(obj, if (type == MediaKind.SERIES) "series_id" else "stream_id")
            if (id != null) {
                val streamUrl = when (type) {
                    // For example, live id 42 with format "m3u8" gives
                    // "$baseUrl/live/<user>/<pass>/42.m3u8".
                    MediaKind.LIVE -> "$baseUrl/live/$username/$password/$id.$ext"
                    MediaKind.MOVIE ->
                        "$baseUrl/movie/$username/$password/$id." + (jsonString(obj, "container_extension") ?: ext)
                    // Series entries are not directly playable; their episode URLs come from
                    // getSeriesEpisodes.
                    MediaKind.SERIES -> ""
                }
                out.add(
                    MediaItem(
                        id,
                        jsonString(obj, "name") ?: id,
                        jsonString(obj, if (type == MediaKind.SERIES) "cover" else "stream_icon"),
                        type,
                        streamUrl,
                        jsonString(obj, "epg_channel_id"),
                    ),
                )
            }
        }
        withContext(Dispatchers.IO) {
            (callApi(action, params) as? JsonArray)?.forEach { element ->
                (element as? JsonObject)?.let(onItem)
            }
        }
        out.trimToSize()
        streamCacheLock.withLock {
            // Keep at most four listings, dropping the oldest first.
            if (streamCache.size >= 4) {
                // Removes the oldest insertion before adding, so a fifth category pushes out the
                // first one cached.
                streamCache.remove(streamCache.keys.first())
            }
            streamCache[cacheKey] = out
        }
        return out
    }

    override suspend fun getMediaTypes(): List<MediaKind> = listOf(MediaKind.LIVE, MediaKind.MOVIE, MediaKind.SERIES)

    override suspend fun getSeriesEpisodes(series: MediaItem): List<Season> {
        // Network and HTTP errors propagate to the caller, while a response that is not a JSON
        // object gives no seasons.
        val info = withContext(Dispatchers.IO) {
            callApi("get_series_info", mapOf("series_id" to series.id))
        } as? JsonObject ?: return emptyList()
        // Panels return episodes either as an object keyed by season or as a flat array. A flat
        // array is grouped by each episode's "season" field, defaulting to "1".
        val episodeMap: Map<String, List<JsonElement>> = when (val episodes = info["episodes"]) {
            is JsonObject -> episodes.mapValues { (_, v) -> v as? JsonArray ?: emptyList() }
            is JsonArray -> episodes.groupBy { eo -> (eo as? JsonObject)?.let { m -> jsonString(m, "season") } ?: "1" }
            else -> emptyMap()
        }
        // Season keys sort numerically, and non-numeric keys count as 0. For example, "10", "2",
        // "x" order as "x", "2", "10".
        return episodeMap.entries.sortedBy { (k, _) -> k.toIntOrNull() ?: 0 }.map { (seasonKey, episodes) ->
            Season(
                name = seasonKey,
                episodes = episodes.mapNotNull { eo ->
                    val m = eo as? JsonObject ?: return@mapNotNull null
                    val id = jsonString(m, "id") ?: return@mapNotNull null
                    val ext = jsonString(m, "container_extension") ?: "mp4"
                    val epNum = jsonString(m, "episode_num")
                    // With no title, episode_num 3 gives "Episode 3"; with neither, the episode id
                    // is used.
                    val title = jsonString(m, "title") ?: "Episode ${epNum ?: id}"
                    MediaItem(
                        id,
                        title,
                        (m["info"] as? JsonObject)?.let { im -> jsonString(im, "movie_image") } ?: series.logo,
                        MediaKind.SERIES,
                        "$baseUrl/series/$username/$password/$id.$ext",
                        null,
                    )
                },
            )
        }
    }

    override suspend fun getLiveEpg(channel: MediaItem): List<EpgEntry> {
        if (channel.kind != MediaKind.LIVE) return emptyList()
        val now = System.currentTimeMillis()

        // Per-channel listings are reused for ten minutes; only programmes that have not ended are returned.
        val cached = synchronized(epgCache) {
            epgCache[channel.id]
        }
        // Within the ten-minute TTL the cached list is reused without a request. It is filtered
        // again against the current time, so programmes that ended since the fetch drop out.
        if (cached != null && now - cached.first < EPG_TTL_MS) {
            return cached.second.filter { e -> e.end > now }
        }

        // Any failure here, including a rejected status from checkHttpStatus or unparseable JSON,
        // becomes an empty list, which triggers the XMLTV fallback.
        val panelEpg: List<EpgEntry> = runCatching {
            val response = withContext(Dispatchers.IO) {
                callApi(
                    action = "get_short_epg",
                    params = mapOf("stream_id" to channel.id, "limit" to "6"),
                )
            }
            val json = response as? JsonObject
            val listings = json?.get("epg_listings") as? JsonArray ?: emptyList()
            listings.mapNotNull { l ->
                val o = l as? JsonObject ?: return@mapNotNull null
                // Panel timestamps are in seconds and are scaled to milliseconds. For example,
                // 1000 becomes 1000000. Listings missing either timestamp are skipped.
                val start = jsonString(o, "start_timestamp")?.toLongOrNull()
                    ?.times(1000L) ?: return@mapNotNull null
                val end = jsonString(o, "stop_timestamp")?.toLongOrNull()
                    ?.times(1000L) ?: return@mapNotNull null
                EpgEntry(
                    title = decodeEpgText(jsonString(o, "title"))
                        ?: "No information",
                    description = decodeEpgText(jsonString(o, "description")),
                    start = start,
                    end = end,
                )
            }.sortedBy { e -> e.start }
        }.getOrDefault(emptyList())

        // Fall back to the XMLTV feed when get_short_epg returns no listings.
        val full = if (panelEpg.isNotEmpty()) {
            panelEpg
        } else {
            val epgId = channel.epgId
            if (epgId == null) {
                emptyList()
            } else {
                // XMLTV failures also give an empty list rather than an exception.
                runCatching { xmltvSource.programs(epgId) { knownIds } }.getOrDefault(emptyList())
            }
        }

        // Empty results are cached too, so a channel with no EPG is not queried again for ten
        // minutes.
        synchronized(epgCache) { epgCache[channel.id] = Pair(now, full) }
        return full.filter { e -> e.end > now }
    }

    private fun callApi(action: String, params: Map<String, String>): JsonElement {
        val request = Request.Builder().url(buildUrl(action, params)).build()
        // execute() blocks, which is why every caller wraps callApi in
        // withContext(Dispatchers.IO). The status is checked before the body is read, so error
        // pages are never parsed.
        return httpClient.newCall(request).execute().use { response ->
            checkHttpStatus(response.code)
            // A missing body is treated as empty text.
            Json.parseToJsonElement(response.body?.string().orEmpty())
        }
    }

    fun buildUrl(action: String, extra: Map<String, String>): HttpUrl {
        // toHttpUrl throws IllegalArgumentException if baseUrl does not form a valid http or https
        // URL. addQueryParameter percent-encodes the credentials and values.
        val builder = "$baseUrl/player_api.php".toHttpUrl().newBuilder()
        builder.addQueryParameter("username", username)
        builder.addQueryParameter("password", password)
        builder.addQueryParameter("action", action)
        for ((key, value) in extra) {
            builder.addQueryParameter(key, value)
        }
        return builder.build()
    }

    /** Fetched once on first use and cached. */
    suspend fun fetchTimeZone(): String {
        // Only a successful fetch is stored. If callApi throws, nothing is cached and the next
        // call tries again.
        cachedTimeZone?.let { return it }
        val zone = withContext(Dispatchers.IO) {
            val action = "get_short_epg"
            val body = callApi(
                action = action,
                params = mapOf(
                    "stream_id" to "0",
                    "limit" to "1",
                ),
            )
            // A non-object response or a missing server_timezone field falls back to "UTC".
            when (body) {
                is JsonObject -> jsonString(
                    body,
                    "server_timezone",
                )
                else -> null
            }
                ?: "UTC"
        }
        cachedTimeZone = zone
        return zone
    }

    /** The panel's live container, "m3u8" or "ts" (ActionRunnerLambda id 10); fetched once on first use and cached. */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    suspend fun fetchLiveFormat(): String {
        // The format is stored after the first fetch, so later calls, including each live
        // getStreams, make no request.
        cachedLiveFormat?.let { return it }
        val format = withContext(Dispatchers.IO, ActionRunnerLambda(this, null, 10) as suspend CoroutineScope.() -> String)
        cachedLiveFormat = format
        return format
    }

    /** Xtream sends EPG titles and descriptions base64-encoded; text that is not base64 comes back unchanged. */
    private fun decodeEpgText(text: String?): String? {
        if (text == null) return null
        return try {
            // The strict basic decoder throws IllegalArgumentException on characters outside the
            // base64 alphabet or bad padding. Decoded bytes that are not valid UTF-8 become
            // replacement characters.
            String(Base64.getDecoder().decode(text), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            text
        }
    }

    companion object {
        @JvmField
        val streamKeys = setOf(
            "stream_id",
            "series_id",
            "name",
            "stream_icon",
            "cover",
            "epg_channel_id",
            "container_extension",
        )
        /**
         * Ten minutes, that is 600000 ms, compared against the age of an epgCache entry.
         */
        private const val EPG_TTL_MS = 10 * 60 * 1_000L

        /** Throws on a rejected login or any other non-2xx status. */
        @JvmStatic
        fun checkHttpStatus(status: Int) {
            // The 401 and 403 branch comes first because those codes also fall outside 200..299.
            // For example, 404 throws "Playlist server error: HTTP 404", while 204 returns
            // normally.
            when (status) {
                401, 403 -> error("Playlist login rejected (HTTP $status). Check username and password.")
                !in 200..299 -> error("Playlist server error: HTTP $status")
            }
        }
    }
}
