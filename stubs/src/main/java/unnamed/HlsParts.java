/*
 * Stand-ins for the media3 HLS / data-source types PlaylistChunkSource (HlsChunkSource) uses, with the
 * members it calls: the playlist tracker (HlsPlaylistTracker) and its entries, variants and snapshots
 * (HlsMultivariantPlaylist, its Variant, HlsMediaPlaylist with its Segment and Part), the data sources,
 * the initial track selection and the key-load chunk (EncryptionKeyChunk).
 */
package unnamed;

import android.net.Uri;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

interface TrackSelection {
}

interface LoadErrorHandler {
}

interface TransferListener {
}

interface DataSource {
    void addTransferListener(TransferListener listener);
}

interface DataSourceFactory {
    DataSource createDataSource();
}

/** Holds the DataSourceFactory (as provider). */
final class DataSourceHolder {
    public final Object provider;

    DataSourceHolder(DataSourceFactory provider) {
        this.provider = provider;
    }
}

final class MultivariantInfo {
    public final boolean hasIndependentSegments;

    MultivariantInfo(boolean hasIndependentSegments) {
        this.hasIndependentSegments = hasIndependentSegments;
    }
}

/** A variant: its URI and its URL on each pathway (urlMap values are Uris). */
final class VariantInfo {
    private final Uri uri;
    public final HashMap urlMap;

    VariantInfo(Uri uri, HashMap urlMap) {
        this.uri = uri;
        this.urlMap = urlMap;
    }

    public Uri getUri() {
        return uri;
    }
}

/** The tracker's state for one playlist URI: its variant, the loaded snapshot (or null), and until when it is excluded. */
final class CacheEntry {
    public final VariantInfo variant;
    public PlaylistSnapshot snapshot;
    public long excludeUntilMs;

    CacheEntry(VariantInfo variant) {
        this.variant = variant;
    }
}

/** Keeps a CacheEntry per playlist URI. independentSegments is the tracker's live flag (media3 isLive()). */
final class PlaylistTracker {
    public final MultivariantInfo multivariantPlaylist;
    public final Map<Uri, CacheEntry> entries = new HashMap<>();
    public long liveEdgeOffsetUs;
    public boolean independentSegments;

    PlaylistTracker(MultivariantInfo multivariantPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
    }

    public boolean isExcludedAt(Uri uri, long nowMs) {
        CacheEntry entry = entries.get(uri);
        return entry != null && entry.excludeUntilMs > nowMs;
    }

    public boolean hasSnapshot(Uri uri) {
        CacheEntry entry = entries.get(uri);
        return entry != null && entry.snapshot != null;
    }

    public PlaylistSnapshot getPlaylistSnapshot(boolean isForPlayback, Uri uri) {
        // isForPlayback is ignored and comes first here, while media3's tracker takes (url,
        // isForPlayback) and, given true, also makes that URL the primary playlist and activates
        // it for playback.
        CacheEntry entry = entries.get(uri);
        return entry == null ? null : entry.snapshot;
    }

    /** A variant is excluded when every one of its pathway URLs is excluded at nowMs. */
    public boolean isVariantExcluded(VariantInfo variant, long nowMs) {
        for (Object url : variant.urlMap.values()) {
            if (!isExcludedAt((Uri) url, nowMs)) {
                return false;
            }
        }
        return !variant.urlMap.isEmpty();
    }
}

/** A media playlist as loaded: endTimeUs is the part target duration, durationUs the playlist's duration. */
final class PlaylistSnapshot {
    public final long mediaSequence;
    public final List segments;
    public final List trailingParts;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;
    public final boolean hasEndList;
    public final String baseUri;

    PlaylistSnapshot(String baseUri, long mediaSequence, List segments, List trailingParts, long startTimeUs, long endTimeUs, long durationUs, boolean hasEndList) {
        this.baseUri = baseUri;
        this.mediaSequence = mediaSequence;
        this.segments = segments;
        this.trailingParts = trailingParts;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.durationUs = durationUs;
        this.hasEndList = hasEndList;
    }
}

abstract class SegmentBase {
    public final long relativeStartUs;
    public final long durationUs;

    SegmentBase(long relativeStartUs, long durationUs) {
        this.relativeStartUs = relativeStartUs;
        this.durationUs = durationUs;
    }
}

/** A segment, ordered against a time by its relative start. */
final class Segment extends SegmentBase implements Comparable<Long> {
    public final List parts;

    Segment(long relativeStartUs, long durationUs, List parts) {
        super(relativeStartUs, durationUs);
        this.parts = parts;
    }

    @Override
    public int compareTo(Long relativeStartTimeUs) {
        return Long.compare(relativeStartUs, relativeStartTimeUs);
    }
}

final class Part extends SegmentBase {
    public final String uri;
    public final boolean independent;
    public final boolean preloadHint;

    Part(String uri, long relativeStartUs, long durationUs, boolean independent, boolean preloadHint) {
        super(relativeStartUs, durationUs);
        this.uri = uri;
        this.independent = independent;
        this.preloadHint = preloadHint;
    }
}

/** A segment or part with its media sequence and part index (-1 for a whole segment). */
final class SegmentPosition {
    public final SegmentBase segmentBase;
    public final long mediaSequence;
    public final int partIndex;

    SegmentPosition(SegmentBase segmentBase, long mediaSequence, int partIndex) {
        this.segmentBase = segmentBase;
        this.mediaSequence = mediaSequence;
        this.partIndex = partIndex;
    }
}

final class PlaylistStats {
    public final boolean independent;
    public final int urlCount;
    public final int excludedUrls;
    public final int selectedTracks;
    public final int heldTracks;

    PlaylistStats(boolean independent, int urlCount, int excludedUrls, int selectedTracks, int heldTracks) {
        this.independent = independent;
        this.urlCount = urlCount;
        this.excludedUrls = excludedUrls;
        this.selectedTracks = selectedTracks;
        this.heldTracks = heldTracks;
    }
}

/** The last loaded chunk (HlsMediaChunk) as the source reads it. */
final class PreviousChunk {
    public TrackFormat format;
    public Uri playlistUri;
    public long mediaSequence;
    public int partIndex;
    public boolean hasEndedPart;
    public long endTimeUs;
    public DataSpec dataSpec;
}

interface MediaChunkIterator {
    MediaChunkIterator EMPTY = new SegmentIterator(0L, Collections.emptyList());
}

/** Iterates the given segments and parts, whose times are relative to startOfPlaylistUs. */
final class SegmentIterator implements MediaChunkIterator {
    public final long startOfPlaylistUs;
    public final List segments;

    SegmentIterator(long startOfPlaylistUs, List segments) {
        this.startOfPlaylistUs = startOfPlaylistUs;
        this.segments = segments;
    }
}

final class DataSpec {
    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final int flags;

    DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.flags = flags;
    }
}

final class UriUtil {
    /** Resolves reference against base (RFC 3986); a null base leaves the reference as it is. */
    static String resolveUri(String base, String reference) {
        // Uses java.net.URI, which throws IllegalArgumentException on text that isn't a valid URI,
        // while media3's UriUtil.resolve parses by hand, doesn't throw, and treats a null argument
        // as empty.
        return base == null ? reference : URI.create(base).resolve(reference).toString();
    }
}

/** One selection of tracks of a group, with the tracks excluded until a time. */
interface ChunkSelection {
    int length();

    int getTrackIndex(int index);

    boolean isBlacklisted(int index, long nowMs);

    int getSelectionReason();

    Object getSelectionData();
}

/** The initial selection: the given tracks of the group in order; selectedIndex is set by the caller. */
final class FixedTrackSelection implements ChunkSelection {
    public final int type;
    public final TrackGroup group;
    public final int[] tracks;
    public final int length;
    public final TrackFormat[] formats;
    public final long[] excludeUntilTimesMs;
    public int selectedIndex;

    FixedTrackSelection(int type, TrackGroup group, int[] tracks) {
        this.type = type;
        this.group = group;
        this.tracks = tracks;
        this.length = tracks.length;
        this.formats = new TrackFormat[length];
        // Keeps the caller's track order, while media3's BaseTrackSelection sorts its formats by
        // decreasing bitrate and takes the track indices from that order.
        for (int i = 0; i < length; i++) {
            formats[i] = group.formats[tracks[i]];
        }
        this.excludeUntilTimesMs = new long[length];
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public int getTrackIndex(int index) {
        return tracks[index];
    }

    @Override
    public boolean isBlacklisted(int index, long nowMs) {
        return excludeUntilTimesMs[index] > nowMs;
    }

    @Override
    public int getSelectionReason() {
        return 0;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }
}

/** Holds the source's key cache: media3's FullSegmentEncryptionKeyCache, Uri to key, at most 4 keys. */
final class CacheHolder {
    public final PatternMatcherCache cache;

    CacheHolder(byte variant) {
        this.cache = new PatternMatcherCache(5, 1.0F, false, (byte) 1);
    }
}

abstract class Chunk {
}

/** A chunk that loads an encryption key; encryptionKey is the scratch space the key is read into. */
final class ChunkLoad extends Chunk {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final int type;
    public final TrackFormat format;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final Object tag;
    public byte[] encryptionKey;

    ChunkLoad(DataSource dataSource, DataSpec dataSpec, int type, TrackFormat format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, Object tag) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.format = format;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.tag = tag;
    }
}
