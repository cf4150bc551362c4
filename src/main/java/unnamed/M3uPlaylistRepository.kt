/*
 * Downloads an M3U playlist into a SQLite file and answers repository queries from it.
 * downloadPlaylist streams the HTTP body through parseM3u and inserts the entries inside one
 * transaction, then writes the meta rows. openDatabase caches one opened database under the mutex.
 * The query methods run their lambdas on Dispatchers.IO, while getLiveEpg shares a single
 * EpgSource under the same mutex.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import app.lornenix.player.data.MediaItem
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Streams an M3U playlist into a local SQLite database and serves its entries and its EPG.
 */
class M3uPlaylistRepository(
    val client: OkHttpClient,
    val playlistUrl: String,
    val epgUrl: String?
) : PlaylistRepository {
    var database: SQLiteDatabase? = null
    var epgSource: EpgSource? = null
    /**
     * Guards database and epgSource. A Mutex is not reentrant, so getLiveEpg calls openDatabase
     * before it locks; nesting the two would deadlock.
     */
    val mutex = Mutex()

    override suspend fun getLiveEpg(item: MediaItem): List<EpgEntry> {
        // Items without an epgId return early, before any database is opened.
        val epgId = item.epgId ?: return emptyList()
        val db = openDatabase()
        // A configured, non-blank EPG URL wins over the one stored with the playlist.
        val url = epgUrl?.takeUnless { it.isBlank() } ?: readMeta(db, "epgUrl") ?: return emptyList()
        // Concurrent calls share one EpgSource, and it keeps the URL resolved by the first call.
        val epg = mutex.withLock {
            epgSource ?: EpgSource(client, url).also { epgSource = it }
        }
        return epg.programs(epgId, DatabaseLambda(db, 0))
    }

    override suspend fun getSeriesEpisodes(item: MediaItem): List<Season> = emptyList()

    override suspend fun getStreams(type: MediaKind, categoryId: String) =
        withContext(Dispatchers.IO, BlockLambda(this, type, categoryId, 6))

    override suspend fun getCategories(type: MediaKind) =
        withContext(Dispatchers.IO, SectionLambda(this, type, 18))

    override suspend fun getMediaTypes() =
        withContext(Dispatchers.IO, RepositoryLambda(this, 4))

    /**
     * A failing open throws before also runs, which leaves database null so the next caller
     * retries.
     */
    suspend fun openDatabase(): SQLiteDatabase = mutex.withLock {
        database ?: withContext(Dispatchers.IO, OpenDatabaseLambda(this, 1)).also { database = it }
    }

    /** Downloads the playlist and writes its entries and metadata into a new database at [file]. */
    @Throws(IOException::class)
    fun downloadPlaylist(file: File) {
        // OkHttp's callTimeout covers the whole call, including reading the body, so the streamed
        // parse must also finish within four minutes.
        val downloadClient = client.newBuilder().callTimeout(4, TimeUnit.MINUTES).build()
        val request = Request.Builder().url(playlistUrl).build()
        downloadClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // This is thrown before the database file is created.
                throw IOException("Could not download playlist: HTTP " + response.code)
            }
            val database = SQLiteDatabase.openOrCreateDatabase(file, null)
            try {
                // Journaling and syncing are turned off to speed up the bulk insert; the complete
                // row, written last, marks a finished load.
                database.rawQuery("PRAGMA journal_mode=OFF", null).close()
                database.rawQuery("PRAGMA synchronous=OFF", null).close()
                database.execSQL("CREATE TABLE e (id INTEGER PRIMARY KEY, kind INTEGER NOT NULL, grp TEXT NOT NULL, name TEXT NOT NULL, logo TEXT, url TEXT NOT NULL, epg TEXT)")
                database.execSQL("CREATE TABLE meta (k TEXT PRIMARY KEY, v TEXT)")
                val statement = database.compileStatement("INSERT INTO e (id, kind, grp, name, logo, url, epg) VALUES (?,?,?,?,?,?,?)")
                // Handed to EntryInsertLambda; a zero after parsing is reported as an empty or
                // non-M3U playlist.
                val count = Ref.LongRef()
                database.beginTransaction()
                try {
                    // The result of parseM3u becomes the epgUrl meta row, or is skipped when null.
                    val playlistEpgUrl = BufferedReader(response.body.charStream(), 65536).use { reader ->
                        parseM3u(reader, EntryInsertLambda(count, statement, database))
                    }
                    // Built after the bulk insert, so the rows are indexed in one pass rather than
                    // on each insert.
                    database.execSQL("CREATE INDEX e_kind_grp ON e (kind, grp)")

                    fun putMeta(key: String, value: String?) {
                        if (value != null) {
                            database.execSQL("INSERT OR REPLACE INTO meta (k, v) VALUES (?, ?)", arrayOf(key, value))
                        }
                    }

                    putMeta("epgUrl", playlistEpgUrl)
                    putMeta("loadedAt", System.currentTimeMillis().toString())
                    putMeta("complete", "1")
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Checked after the commit, so when this throws, the file already holds its tables
                // and meta rows.
                if (count.element == 0L) {
                    throw IOException("The playlist is empty or not an M3U file.")
                }
            } finally {
                database.close()
            }
        }
    }

    /**
     * With attributeRegex, group-title="News" yields the groups group-title and News. Names take
     * word characters and hyphens; values end at the next quote and may be empty.
     */
    companion object {
        /** Matches `key="value"` attributes of an M3U line. */
        @JvmField
        val attributeRegex = Regex("([\\w-]+)=\"([^\"]*)\"")
    }
}
