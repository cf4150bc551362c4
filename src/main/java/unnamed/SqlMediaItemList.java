/*
 * Fixed-size list of media items backed by an id array, with rows loaded from the database on
 * demand. get splits indices into pages of 120, builds a page with one IN query, orders it to
 * match the ids and caches it by page number in pageCache, so later calls on the same page are
 * served from the cache. Searches for an element accept only MediaItem arguments.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.lornenix.player.data.MediaItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

public final class SqlMediaItemList extends AbstractList implements RandomAccess {
    public static final CodecFactory CODEC = new CodecFactory((byte) 23);
    public final SQLiteDatabase database;
    public final MediaKind defaultKind;
    public final PatternMatcherCache pageCache;
    public final String playlistName;
    public final int[] ids;

    @Override
    public final int getSize() {
        // Size is fixed by the id array given at construction.
        return this.ids.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof MediaItem) {
            return super.indexOf((MediaItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof MediaItem) {
            return super.lastIndexOf((MediaItem) obj);
        }
        return -1;
    }

    public SqlMediaItemList(SQLiteDatabase database, MediaKind defaultKind, String playlistName, int[] ids) {
        super();
        this.database = database;
        this.defaultKind = defaultKind;
        this.playlistName = playlistName;
        this.ids = ids;
        this.pageCache = new PatternMatcherCache(16, 0.75F, true, (byte) 0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof MediaItem) {
            return super.contains((MediaItem) obj);
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked up front, so a bad index fails before any query.
        if (index < 0 || index >= this.ids.length) {
            throw new IndexOutOfBoundsException(index + " of " + this.ids.length);
        }
        // Rows are loaded 120 at a time and cached per page.
        int page = index / 120;
        PatternMatcherCache patternMatcherCache = pageCache;
        MediaItem[] mediaItemArr;
        // The lock is held only around cache reads and writes, not while the page query runs.
        synchronized (patternMatcherCache) {
            mediaItemArr = (MediaItem[]) patternMatcherCache.get(page);
        }
        if (mediaItemArr == null) {
            int start = page * 120;
            int[] ids = this.ids;
            // Example: with 300 ids, index 250 is page 2, start 240 and end 300, so the page holds
            // 60 rows and the item sits at offset 10.
            int end = Math.min(ids.length, start + 120);
            ArraysKt.copyOfRangeToIndexCheck(end, ids.length);
            int[] pageIds = Arrays.copyOfRange(ids, start, end);
            HashMap<Integer, MediaItem> itemsById = new HashMap<>(pageIds.length << 1);
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            // Ints are joined with commas, so ids 3, 7, 9 produce IN (3,7,9).
            for (int id : pageIds) {
                if (++count > 1) {
                    builder.append(",");
                }
                builder.append(String.valueOf(id));
            }
            builder.append("");
            Cursor cursor = database.rawQuery("SELECT id, kind, name, logo, url, epg FROM e WHERE id IN ("
                    + builder.toString() + ")", null);
            try {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    // Each row's id becomes an item id of m3u- plus id - 1, so id 5 gives m3u-4;
                    // the name column must be non-null, and kind is looked up by position in
                    // MediaKind.ENTRIES.
                    itemsById.put(id,
                            new MediaItem("m3u-" + (id - 1), Objects.requireNonNull(cursor.getString(2)),
                                    cursor.getString(3), (MediaKind) MediaKind.ENTRIES.get(cursor.getInt(1)),
                                    cursor.getString(4), cursor.getString(5)));
                }
            } catch (Throwable e) {
                // On failure the cursor is closed with the error kept, then the error is rethrown;
                // on success the cursor is closed below.
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            int length = pageIds.length;
            mediaItemArr = new MediaItem[length];
            for (int position = 0; position < length; position++) {
                // SQL returns rows in no set order, so items are placed by looking up each id; an
                // id with no row gets a placeholder with the default kind, and a repeated id gets
                // the same item in every position.
                MediaItem item = itemsById.get(pageIds[position]);
                if (item == null) {
                    item = new MediaItem("m3u-missing", "", null, defaultKind, null, null);
                }
                mediaItemArr[position] = item;
            }
            synchronized (patternMatcherCache) {
                patternMatcherCache.put(page, mediaItemArr);
            }
        }
        return mediaItemArr[index - (page * 120)];
    }
}
