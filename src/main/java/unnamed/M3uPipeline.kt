/*
 * Turns an M3U playlist into rows of table e and answers the browse queries from that table.
 * parseM3u streams lines to a handler, and EntryInsertLambda binds each entry into a reused insert
 * statement, taking ids from a counter the caller owns. OpenDatabaseLambda keeps one cached
 * database file per playlist URL and rebuilds it through the repository's download when its meta
 * row complete is not "1". The other blocks each open that database and run one query: the kinds
 * present, the groups of a kind, the entry ids of a group, and the EPG ids.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import app.lornenix.player.KdtvApp
import app.lornenix.player.data.MediaItem
import java.io.BufferedReader
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.encodeUtf8

// The M3U pipeline of M3uPlaylistRepository: parsing into table e, and the IO blocks that read it.
// The trailing Int of each block is its lambda id; each has one body only.

/** One playlist entry: kind, group, name, logo, url, EPG id. */
typealias M3uEntryHandler = (MediaKind, String, String, String?, String, String?) -> Unit

/** The value stored under [key] in table meta, or null when there is no row. */
fun readMeta(db: SQLiteDatabase, key: String): String? =
    db.rawQuery("SELECT v FROM meta WHERE k = ?", arrayOf(key)).use { c -> if (c.moveToFirst()) c.getString(0) else null }

/**
 * Reads an M3U list: each `#EXTINF` line and the URL line after it give one entry; `#EXTGRP:`
 * sets the group when the entry has no group-title. Returns the header's url-tvg or x-tvg-url.
 * Lines before the first `#EXTINF` (for example an HTML page) give no entries.
 */
fun parseM3u(reader: BufferedReader, onEntry: M3uEntryHandler): String? {
    // The last header's url-tvg wins. info holds the pending #EXTINF line until its URL arrives,
    // and extGroup holds any #EXTGRP seen since that line.
    var epgUrl: String? = null
    var info: String? = null
    var extGroup: String? = null
    while (true) {
        // Each line is trimmed first, so surrounding spaces never stop a prefix from matching. A
        // null at end of input ends the loop.
        val line = reader.readLine()?.trim() ?: break
        // Branch order matters: the three known tags are tested before the catch-all for blank and
        // other # lines, which would otherwise swallow them.
        when {
            line.startsWith("#EXTM3U") -> {
                val header = m3uAttributes(line)
                epgUrl = header["url-tvg"] ?: header["x-tvg-url"]
            }
            line.startsWith("#EXTINF:") -> {
                info = line
                // A new #EXTINF clears the group, so an #EXTGRP only counts when it comes between
                // its #EXTINF and the URL line.
                extGroup = null
            }
            // 8 is the length of "#EXTGRP:".
            line.startsWith("#EXTGRP:") -> extGroup = line.substring(8).trim()
            line.isEmpty() || line.startsWith("#") -> {}
            // Any other line is taken as the URL of the pending #EXTINF. Without one, such as a
            // stray URL or a second URL after an entry, the line is skipped.
            info != null -> {
                // Attributes are read only from the text before the title comma, so words in the
                // title are never taken as attributes.
                val comma = titleComma(info)
                val attributes = m3uAttributes(if (comma < 0) info else info.substring(0, comma))
                // The name is the title text, or tvg-name when the title is empty, or an empty
                // string when neither exists.
                val name = (if (comma < 0) "" else info.substring(comma + 1).trim())
                    .ifEmpty { attributes["tvg-name"] ?: "" }
                // Group precedence: a non-blank group-title, then the #EXTGRP, then "Other".
                val group = attributes["group-title"]?.takeIf { it.isNotBlank() } ?: extGroup ?: "Other"
                // Kind comes from the URL. /movie/ is tested first, so a URL containing both
                // /movie/ and /series/ becomes MOVIE; anything else is LIVE.
                val kind = when {
                    line.contains("/movie/") -> MediaKind.MOVIE
                    line.contains("/series/") -> MediaKind.SERIES
                    else -> MediaKind.LIVE
                }
                // A blank logo or tvg-id is passed as null, so the insert stores NULL for it.
                onEntry(kind, group, name, attributes["tvg-logo"]?.ifBlank { null }, line, attributes["tvg-id"]?.ifBlank { null })
                // Clearing info makes each #EXTINF yield at most one entry.
                info = null
            }
        }
    }
    // A blank header URL counts as none.
    return epgUrl?.ifBlank { null }
}

/**
 * Keys and values are groups 1 and 2 of each match of the repository's attribute regex. A key that
 * appears twice keeps its last value.
 */
private fun m3uAttributes(text: String): Map<String, String> =
    M3uPlaylistRepository.attributeRegex.findAll(text).associate { it.groupValues[1] to it.groupValues[2] }

/** Index of the comma that starts the title: the first one outside quoted attribute values. */
private fun titleComma(info: String): Int {
    // The quote state flips on every double quote. For a="x,y",Name the comma at index 4 lies
    // inside quotes, so index 7 is returned. With no comma outside quotes the result is -1, and
    // the whole line is read as attributes with an empty title.
    var quoted = false
    for (i in info.indices) {
        when (info[i]) {
            '"' -> quoted = !quoted
            ',' -> if (!quoted) return i
        }
    }
    return -1
}

/** Inserts each parsed entry into table e with 1-based ids (SqlMediaItemList maps id n to "m3u-(n-1)"). */
class EntryInsertLambda(
    private val count: Ref.LongRef,
    private val statement: SQLiteStatement,
    database: SQLiteDatabase,
) : M3uEntryHandler {
    /**
     * The counter is raised before binding, so ids start at 1 and the caller's count ends equal to
     * the number of rows inserted.
     */
    override fun invoke(kind: MediaKind, group: String, name: String, logo: String?, url: String, epg: String?) {
        count.element++
        statement.bindLong(1, count.element)
        // Kind is stored as its ordinal, which RepositoryLambda maps back through
        // MediaKind.ENTRIES; reordering the enum would change the meaning of cached databases.
        statement.bindLong(2, kind.ordinal.toLong())
        statement.bindString(3, group)
        statement.bindString(4, name)
        if (logo == null) statement.bindNull(5) else statement.bindString(5, logo)
        statement.bindString(6, url)
        if (epg == null) statement.bindNull(7) else statement.bindString(7, epg)
        statement.executeInsert()
        // Bindings are reset after every insert so the same statement serves the next entry.
        statement.clearBindings()
    }
}

/**
 * Opens the database of the repository's playlist URL in the app's cache. A file whose load
 * completed is reused; otherwise the playlist is downloaded again, and a failed or empty download
 * leaves no file behind.
 */
class OpenDatabaseLambda(private val repo: M3uPlaylistRepository, id: Int) :
    suspend (CoroutineScope) -> SQLiteDatabase {
    override suspend fun invoke(scope: CoroutineScope): SQLiteDatabase {
        // Files live under the cache's m3u folder, one per playlist URL. The name is the SHA-1 hex
        // of the UTF-8 URL plus .db, so a different URL gets a different file.
        val dir = File(KdtvApp.instance.cacheDir, "m3u").apply { mkdirs() }
        val file = File(dir, repo.playlistUrl.encodeUtf8().sha1().hex() + ".db")
        if (file.exists()) {
            // An existing file is opened read-only only to check its meta row; a file without
            // complete = "1" is closed and rebuilt.
            val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
            if (readMeta(db, "complete") == "1") return db
            db.close()
        }
        // The download goes to a side file that takes the final name only once it is complete.
        val part = File(dir, file.name + ".part")
        try {
            // Any side file left by an interrupted run is removed first; deleteDatabase also
            // removes SQLite's journal companion files.
            SQLiteDatabase.deleteDatabase(part)
            repo.downloadPlaylist(part)
            part.renameTo(file)
        } catch (e: Throwable) {
            SQLiteDatabase.deleteDatabase(part)
            throw e
        }
        // The database comes back read-only; the blocks below only query it.
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
    }
}

/** The kinds present in the playlist, in MediaKind order. */
class RepositoryLambda(private val repo: M3uPlaylistRepository, id: Int) :
    suspend (CoroutineScope) -> List<MediaKind> {
    /**
     * DISTINCT kind ORDER BY kind yields ascending ordinals, each mapped to its constant. For
     * example, stored kinds 0 and 2 give [LIVE, SERIES].
     */
    override suspend fun invoke(scope: CoroutineScope): List<MediaKind> =
        repo.openDatabase().rawQuery("SELECT DISTINCT kind FROM e ORDER BY kind", null).use { c ->
            List(c.count) { i -> c.moveToPosition(i); MediaKind.ENTRIES[c.getInt(0)] }
        }
}

/** The categories of a kind: "All" first, then the groups in the order the file lists them. */
class SectionLambda(private val repo: M3uPlaylistRepository, private val kind: MediaKind, id: Int) :
    suspend (CoroutineScope) -> List<Category> {
    override suspend fun invoke(scope: CoroutineScope): List<Category> {
        // Groups come out in order of their first entry: ids 1 News, 2 Sport, 3 News give News,
        // then Sport.
        val sql = "SELECT grp FROM e WHERE kind = ? GROUP BY grp ORDER BY MIN(id)"
        val groups = repo.openDatabase().rawQuery(sql, arrayOf(kind.ordinal.toString())).use { c ->
            List(c.count) { i -> c.moveToPosition(i); c.getString(0) }
        }
        // "All" always comes first with the id "__all__", which BlockLambda reads as every group.
        // Each group's name also serves as its id.
        return listOf(Category("__all__", "All")) + groups.map { Category(it, it) }
    }
}

/** The entries of a kind and group ("__all__" for every group) as a list read page by page. */
class BlockLambda(
    private val repo: M3uPlaylistRepository,
    private val kind: MediaKind,
    private val categoryId: String,
    id: Int,
) : suspend (CoroutineScope) -> List<MediaItem> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<MediaItem> {
        val db = repo.openDatabase()
        // The two queries differ only in the group filter. Both order by id, which is file order.
        val cursor = if (categoryId == "__all__") {
            db.rawQuery("SELECT id FROM e WHERE kind = ? ORDER BY id", arrayOf(kind.ordinal.toString()))
        } else {
            db.rawQuery("SELECT id FROM e WHERE kind = ? AND grp = ? ORDER BY id", arrayOf(kind.ordinal.toString(), categoryId))
        }
        // Only the ids are read here, all at once. The cursor is closed before the list is built,
        // while db stays open for the list to read rows from.
        val ids = cursor.use { c -> IntArray(c.count) { i -> c.moveToPosition(i); c.getInt(0) } }
        return SqlMediaItemList(db, kind, repo.playlistUrl, ids) as List<MediaItem>
    }
}

/** The EPG channel ids that the playlist's entries use, for the guide download. */
class DatabaseLambda(private val db: SQLiteDatabase, id: Int) : () -> Set<String> {
    /**
     * Gives each non-null EPG id once; a table with none gives an empty set.
     */
    override fun invoke(): Set<String> =
        db.rawQuery("SELECT DISTINCT epg FROM e WHERE epg IS NOT NULL", null).use { c ->
            List(c.count) { i -> c.moveToPosition(i); c.getString(0) }.toSet()
        }
}
