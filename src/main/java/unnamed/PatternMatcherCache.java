/*
 * LinkedHashMap whose size limit and key checks depend on a cacheType byte set at construction.
 * getOrCreateMatcher keeps one Matcher per Pattern and resets it to new input. With type 0 the map
 * holds Integer keys and MediaItem arrays. Lookups or removals with another key or value type
 * return false, null or the default without touching the map. removeEldestEntry keeps at most 12,
 * 4 or 32 entries for type 0, type 1 and any other type, dropping the eldest entry after an
 * insertion goes past the limit.
 */
package unnamed;

import app.lornenix.player.data.MediaItem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternMatcherCache extends LinkedHashMap {
    public static final int $r8$clinit = 0;
    public final byte cacheType;

    /**
     * The boolean goes to LinkedHashMap as access order; when true, each get moves its entry to
     * the end, so the eldest entry is the least recently used.
     */
    public PatternMatcherCache(int i, float f, boolean z, byte b) {
        super(i, f, z);
        this.cacheType = b;
    }

    /**
     * A returned Matcher is shared with later calls for the same Pattern, so a caller must finish
     * with it before the next call resets it to other input.
     */
    public final Matcher getOrCreateMatcher(Pattern pattern, String input) {
        Matcher matcher = (Matcher) get(pattern);
        if (matcher != null) {
            matcher.reset(input);
            return matcher;
        }
        Matcher matcherCreate = pattern.matcher(input);
        put(pattern, matcherCreate);
        return matcherCreate;
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean containsKey(Object key) {
        switch (this.cacheType) {
            case 0:
                if (!(key instanceof Integer)) {
                    return false;
                }
                return super.containsKey((Integer) key);
            default:
                return super.containsKey(key);
        }
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean containsValue(Object value) {
        switch (this.cacheType) {
            case 0:
                if (!(value instanceof MediaItem[])) {
                    return false;
                }
                return super.containsValue((MediaItem[]) value);
            default:
                return super.containsValue(value);
        }
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object get(Object obj) {
        switch (this.cacheType) {
            case 0:
                if (!(obj instanceof Integer)) {
                    return null;
                }
                return (MediaItem[]) super.get((Integer) obj);
            default:
                return super.get(obj);
        }
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (this.cacheType) {
            case 0:
                // A non-Integer key returns defaultValue with no lookup. For an Integer key, a
                // defaultValue that is neither null nor a MediaItem array throws
                // ClassCastException.
                return key instanceof Integer ? (MediaItem[]) super.getOrDefault((Integer) key, (MediaItem[]) defaultValue) : defaultValue;
            default:
                return super.getOrDefault(key, defaultValue);
        }
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.cacheType) {
            case 0:
                // With type 1, putting a fifth entry makes size 5, which exceeds 4, so the eldest
                // entry is removed and 4 remain.
                return super.size() > 12;
            case 1:
                return size() > 4;
            default:
                return size() > 32;
        }
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean remove(Object key, Object value) {
        switch (this.cacheType) {
            case 0:
                // Removes only when key and value have the type-0 types and the pair matches an
                // existing entry.
                return (key instanceof Integer) && (value instanceof MediaItem[]) && super.remove((Integer) key, (MediaItem[]) value);
            default:
                return super.remove(key, value);
        }
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object remove(Object key) {
        switch (this.cacheType) {
            case 0:
                if (!(key instanceof Integer)) {
                    return null;
                }
                return (MediaItem[]) super.remove((Integer) key);
            default:
                return super.remove(key);
        }
    }
}
