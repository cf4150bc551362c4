/*
 * Chooses which playlist segments and parts to load next for a set of variant streams whose
 * snapshots are kept by a PlaylistTracker. The constructor builds a TrackGroup over all formats
 * and an initial FixedTrackSelection; the later methods consult chunkSelection for the selected
 * tracks and the tracker for each one's snapshot. resolveSegmentIndex turns a previous chunk or a
 * playback position into a (media sequence, part index) pair, where part index -1 addresses a
 * whole segment, and findSegmentAt and createMediaChunkIterators map such a pair back onto a
 * snapshot's segments and trailing parts.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class PlaylistChunkSource {
    public final CueTrackConverter converter;
    public final TrackGroup trackGroup;
    public final TrackSelection trackSelection;
    public final PlaylistTracker tracker;
    public final TrackFormat[] formats;
    public Uri playlistUri;
    public final List trackIndices;
    public final LoadErrorHandler errorHandler;
    public final DataSource primaryDataSource;
    public final DataSource dataSource;
    public final MultivariantInfo multivariant;
    public boolean playlistEnded;
    public final VariantInfo[] variants;
    public Uri lastUri;
    public boolean ignoreChunkEnd;
    public byte[] encryptionKey;
    public long liveEdgeUs;
    public Chunk currentChunk;
    public ChunkSelection chunkSelection;
    /**
     * Map from URI to byte array that createChunkForUri checks to skip URIs already present.
     */
    public final CacheHolder chunkCache;

    public PlaylistChunkSource(CueTrackConverter converter, PlaylistTracker tracker, VariantInfo[] variants, TrackFormat[] formats, DataSourceHolder dataSourceHolder, TransferListener transferListener, TrackSelection trackSelection, List trackIndices, LoadErrorHandler errorHandler) {
        this.converter = converter;
        this.tracker = tracker;
        this.multivariant = tracker.multivariantPlaylist;
        this.variants = variants;
        this.formats = formats;
        this.trackSelection = trackSelection;
        this.trackIndices = trackIndices;
        this.errorHandler = errorHandler;
        this.chunkCache = new CacheHolder((byte) 0);
        this.encryptionKey = Util.EMPTY_BYTE_ARRAY;
        this.liveEdgeUs = -9223372036854775807L;
        // Only primaryDataSource gets the transfer listener; dataSource, created from the same
        // factory, is the one createChunkForUri loads through.
        this.primaryDataSource = ((DataSourceFactory) dataSourceHolder.provider).createDataSource();
        if (transferListener != null) {
            this.primaryDataSource.addTransferListener(transferListener);
        }
        this.dataSource = ((DataSourceFactory) dataSourceHolder.provider).createDataSource();
        TrackGroup trackGroup = new TrackGroup("", formats);
        this.trackGroup = trackGroup;
        ArrayList<Integer> list = new ArrayList<>();
        // Collects indices of formats whose flags lack bit 16384; the loop runs over variants, so
        // formats must be at least as long as variants.
        for (int i = 0; i < variants.length; i++) {
            if ((formats[i].flags & 16384) == 0) {
                list.add(Integer.valueOf(i));
            }
        }
        int[] nonIframe = CollectionsKt.toIntArray(list);
        FixedTrackSelection firstAvailable = new FixedTrackSelection(0, trackGroup, nonIframe);
        // If every format has that bit set, nonIframe is empty and this index throws.
        TrackFormat firstFormat = trackGroup.formats[nonIframe[0]];
        int index = -1;
        // Finds the selection position holding the same format object as the first qualifying
        // track, leaving -1 if none matches.
        for (int i = 0; i < firstAvailable.length; i++) {
            if (firstAvailable.formats[i] == firstFormat) {
                index = i;
                break;
            }
        }
        firstAvailable.selectedIndex = index;
        this.chunkSelection = firstAvailable;
    }

    /**
     * Maps a media sequence and part index onto a snapshot. Example with snapshot mediaSequence
     * 100 and three segments: (101, -1) gives segment 101 whole; (101, 2) gives its third part if
     * it has one, otherwise segment 102 whole; (103, -1) lands just past the segments and gives
     * the first trailing part or null. A sequence below 100 or above 103 makes segments.get throw.
     */
    public static SegmentPosition findSegmentAt(PlaylistSnapshot playlist, long mediaSequence, int partIndex) {
        long firstMediaSequence = playlist.mediaSequence;
        List trailingParts = playlist.trailingParts;
        int segmentIndex = (int) (mediaSequence - firstMediaSequence);
        List segments = playlist.segments;
        if (segmentIndex != segments.size()) {
            Segment segment = (Segment) segments.get(segmentIndex);
            if (partIndex == -1) {
                return new SegmentPosition(segment, mediaSequence, -1);
            }
            if (partIndex < segment.parts.size()) {
                return new SegmentPosition((SegmentBase) segment.parts.get(partIndex), mediaSequence, partIndex);
            }
            // A part index past the segment's last part rolls over to the next whole segment, or
            // else to the first trailing part, both at mediaSequence + 1.
            int nextSegmentIndex = segmentIndex + 1;
            if (nextSegmentIndex < segments.size()) {
                return new SegmentPosition((SegmentBase) segments.get(nextSegmentIndex), mediaSequence + 1, -1);
            }
            if (!trailingParts.isEmpty()) {
                return new SegmentPosition((SegmentBase) trailingParts.get(0), mediaSequence + 1, 0);
            }
            return null;
        }
        if (partIndex == -1) {
            partIndex = 0;
        }
        if (partIndex < trailingParts.size()) {
            return new SegmentPosition((SegmentBase) trailingParts.get(partIndex), mediaSequence, partIndex);
        }
        return null;
    }

    /**
     * Counts how many of the variant's URLs the tracker excludes right now and pairs that with the
     * selection length and countHeldTracks. The tracker must already hold an entry for uri: a
     * missing entry leaves variantInfo null and getClass() throws.
     */
    public final PlaylistStats getPlaylistStats(Uri uri) {
        HashMap urlMap;
        boolean independent;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PlaylistTracker playlistTracker = this.tracker;
        CacheEntry entry = (CacheEntry) playlistTracker.entries.get(uri);
        VariantInfo variantInfo = entry != null ? entry.variant : null;
        variantInfo.getClass();
        urlMap = variantInfo.urlMap;
        int size = urlMap.size();
        Iterator iterator = CollectionsKt.toList(urlMap.values()).iterator();
        int excludedCount = 0;
        while (iterator.hasNext()) {
            if (playlistTracker.isExcludedAt((Uri) iterator.next(), elapsedRealtime)) {
                excludedCount++;
            }
        }
        int length = this.chunkSelection.length();
        MultivariantInfo multivariantInfo = this.multivariant;
        // True only when a multivariant playlist exists and declares independent segments; the
        // same flag chooses how countHeldTracks tests exclusion.
        if (multivariantInfo != null && multivariantInfo.hasIndependentSegments) {
            independent = true;
        } else {
            independent = false;
        }
        return new PlaylistStats(independent, size, excludedCount, length, countHeldTracks(elapsedRealtime, independent));
    }

    /**
     * Builds one iterator per selected track over the segments and parts still to load from that
     * track's resolved position; a track whose snapshot the tracker lacks gets
     * MediaChunkIterator.EMPTY.
     */
    public final MediaChunkIterator[] createMediaChunkIterators(PreviousChunk previousChunk, long positionUs) {
        // With no previous chunk this is -1, which matches no track index, so every track counts
        // as switched and is located by position.
        int previousTrackIndex = previousChunk == null ? -1 : this.trackGroup.indexOf(previousChunk.format);
        int length = this.chunkSelection.length();
        MediaChunkIterator[] iterators = new MediaChunkIterator[length];
        for (int i = 0; i < length; i++) {
            int trackIndex = this.chunkSelection.getTrackIndex(i);
            Uri uri = this.variants[trackIndex].getUri();
            PlaylistTracker playlistTracker = this.tracker;
            if (!playlistTracker.hasSnapshot(uri)) {
                iterators[i] = MediaChunkIterator.EMPTY;
            } else {
                PlaylistSnapshot playlist = playlistTracker.getPlaylistSnapshot(false, uri);
                playlist.getClass();
                // Snapshot times are shifted back by the tracker's liveEdgeOffsetUs before being
                // compared with positionUs.
                long startOfPlaylistUs = playlist.startTimeUs - playlistTracker.liveEdgeOffsetUs;
                Pair<Long, Integer> resolved = resolveSegmentIndex(previousChunk, trackIndex != previousTrackIndex, playlist, startOfPlaylistUs, positionUs);
                long mediaSequence = ((Long) resolved.first).longValue();
                int partIndex = ((Integer) resolved.second).intValue();
                long firstMediaSequence = playlist.mediaSequence;
                List trailingParts = playlist.trailingParts;
                List segments = playlist.segments;
                int segmentIndex = (int) (mediaSequence - firstMediaSequence);
                List remaining;
                // A resolved sequence before the snapshot, or more than one past its last segment,
                // yields an empty list; exactly one past reads only trailing parts.
                if (segmentIndex < 0 || segments.size() < segmentIndex) {
                    remaining = Collections.EMPTY_LIST;
                } else {
                    ArrayList arrayList = new ArrayList();
                    if (segmentIndex < segments.size()) {
                        // Starting mid-segment: part 0 takes the whole segment, a later part takes
                        // the rest of that segment's parts, and a part past the end takes nothing;
                        // either way the walk continues at the next segment.
                        if (partIndex != -1) {
                            Segment segment = (Segment) segments.get(segmentIndex);
                            if (partIndex == 0) {
                                arrayList.add(segment);
                            } else if (partIndex < segment.parts.size()) {
                                List parts = segment.parts;
                                arrayList.addAll(parts.subList(partIndex, parts.size()));
                            }
                            segmentIndex++;
                        }
                        arrayList.addAll(segments.subList(segmentIndex, segments.size()));
                        // After the full segments, trailing parts are read from their start.
                        partIndex = 0;
                    }
                    // Trailing parts are appended only when endTimeUs differs from
                    // -9223372036854775807. Example with first sequence 100, five segments and
                    // resolved (102, -1): segments 102 to 104 are added, then every trailing part
                    // when endTimeUs allows it.
                    if (playlist.endTimeUs != -9223372036854775807L) {
                        int firstTrailingPart = partIndex == -1 ? 0 : partIndex;
                        if (firstTrailingPart < trailingParts.size()) {
                            arrayList.addAll(trailingParts.subList(firstTrailingPart, trailingParts.size()));
                        }
                    }
                    remaining = Collections.unmodifiableList(arrayList);
                }
                iterators[i] = new SegmentIterator(startOfPlaylistUs, remaining);
            }
        }
        return iterators;
    }

    /**
     * Returns 1 for a whole-segment chunk or one whose sequence precedes the snapshot, 0 when its
     * part is a preload hint, and otherwise 1 or 2 by whether the part still exists with the same
     * URI.
     */
    public final int getChunkDiscontinuityState(PreviousChunk previousChunk) {
        int partIndex = previousChunk.partIndex;
        if (partIndex == -1) {
            return 1;
        }
        PlaylistSnapshot playlist = this.tracker.getPlaylistSnapshot(false, previousChunk.playlistUri);
        playlist.getClass();
        List segments = playlist.segments;
        int segmentIndex = (int) (previousChunk.mediaSequence - playlist.mediaSequence);
        if (segmentIndex < 0) {
            return 1;
        }
        // A sequence past the last segment looks its part up among the trailing parts.
        List parts = segmentIndex < segments.size() ? ((Segment) segments.get(segmentIndex)).parts : playlist.trailingParts;
        if (partIndex >= parts.size()) {
            return 2;
        }
        Part part = (Part) parts.get(partIndex);
        if (part.preloadHint) {
            return 0;
        }
        // The part URI is resolved against the snapshot's base URI before being compared with the
        // URI the previous chunk loaded.
        if (Objects.equals(Uri.parse(UriUtil.resolveUri(playlist.baseUri, part.uri)), previousChunk.dataSpec.uri)) {
            return 1;
        }
        return 2;
    }

    /**
     * Counts selection positions blacklisted by the selection or excluded by the tracker at nowMs;
     * with independent set the tracker is asked about the variant's URI through isExcludedAt,
     * otherwise about the variant itself through isVariantExcluded.
     */
    public final int countHeldTracks(long nowMs, boolean independent) {
        int length = this.chunkSelection.length();
        int count = 0;
        for (int i = 0; i < length; i++) {
            if (independent ? this.chunkSelection.isBlacklisted(i, nowMs) || this.tracker.isExcludedAt(this.variants[this.chunkSelection.getTrackIndex(i)].getUri(), nowMs) : this.chunkSelection.isBlacklisted(i, nowMs) || this.tracker.isVariantExcluded(this.variants[this.chunkSelection.getTrackIndex(i)], nowMs)) {
                count++;
            }
        }
        return count;
    }

    /**
     * When the same track continues, the answer comes from the previous chunk alone: a finished
     * whole segment advances the sequence, a finished part advances the part index within the same
     * sequence, and an unfinished chunk yields its own position. Otherwise the position is
     * searched for in the snapshot.
     */
    public final Pair<Long, Integer> resolveSegmentIndex(PreviousChunk previousChunk, boolean switchedTrack, PlaylistSnapshot playlist, long startOfPlaylistUs, long positionUs) {
        if (previousChunk != null && !switchedTrack) {
            boolean hasEndedPart = previousChunk.hasEndedPart;
            long mediaSequence = previousChunk.mediaSequence;
            int partIndex = previousChunk.partIndex;
            if (hasEndedPart) {
                if (partIndex == -1) {
                    // A sequence of -1 stays -1 rather than advancing to 0.
                    if (mediaSequence == -1) {
                        mediaSequence = -1;
                    } else {
                        mediaSequence++;
                    }
                }
                if (partIndex != -1) {
                    partIndex++;
                }
                return new Pair<>(Long.valueOf(mediaSequence), Integer.valueOf(partIndex));
            }
            return new Pair<>(Long.valueOf(mediaSequence), Integer.valueOf(partIndex));
        }
        // Example: start 0, durationUs 18,000,000, segments from sequence 100 to 102. A live
        // position at 18,000,000 or later returns (103, -1).
        long playlistEndUs = playlist.durationUs + startOfPlaylistUs;
        long firstMediaSequence = playlist.mediaSequence;
        List trailingParts = playlist.trailingParts;
        List segments = playlist.segments;
        boolean stayInBounds = true;
        // The previous chunk's end replaces positionUs unless ignoreChunkEnd is set.
        if (previousChunk != null && !this.ignoreChunkEnd) {
            positionUs = previousChunk.endTimeUs;
        }
        if (!playlist.hasEndList && positionUs >= playlistEndUs) {
            return new Pair<>(Long.valueOf(firstMediaSequence + segments.size()), -1);
        }
        long relativePositionUs = positionUs - startOfPlaylistUs;
        // stayInBounds becomes false only when the tracker reports independent segments and a
        // previous chunk exists.
        if (this.tracker.independentSegments) {
            if (previousChunk != null) {
                stayInBounds = false;
            }
        }
        int segmentIndex = Util.binarySearchSegments(segments, Long.valueOf(relativePositionUs), stayInBounds);
        long mediaSequence = segmentIndex + firstMediaSequence;
        // Without independent segments the result always addresses a whole segment.
        if (!this.tracker.independentSegments) {
            return new Pair<>(Long.valueOf(mediaSequence), -1);
        }
        int partIndex = 0;
        found: {
            // Uses the found segment's parts when the position falls before that segment's end,
            // else the trailing parts, and takes the first part ending after the position. Only an
            // independent part is returned; a non-independent match, no match or a negative
            // segment index gives part -1. Example: parts starting at 0, 2,000,000 and 4,000,000,
            // each lasting 2,000,000, with position 4,500,000 give part 2 if that part is
            // independent.
            if (segmentIndex >= 0) {
                List parts;
                if (!segments.isEmpty()) {
                    Segment segment = (Segment) segments.get(segmentIndex);
                    if (relativePositionUs < segment.relativeStartUs + segment.durationUs) {
                        parts = segment.parts;
                    } else {
                        parts = trailingParts;
                    }
                } else {
                    parts = trailingParts;
                }
                for (; partIndex < parts.size(); partIndex++) {
                    Part part = (Part) parts.get(partIndex);
                    if (relativePositionUs < part.relativeStartUs + part.durationUs) {
                        if (part.independent) {
                            // A trailing part after existing segments belongs to the next media sequence.
                            mediaSequence += parts != trailingParts || segments.isEmpty() ? 0L : 1L;
                            break found;
                        }
                        break;
                    }
                }
            }
            partIndex = -1;
        }
        return new Pair<>(Long.valueOf(mediaSequence), Integer.valueOf(partIndex));
    }

    /**
     * Returns null for a null URI or one already in chunkCache; otherwise builds a ChunkLoad for
     * formats[index] through dataSource, carrying the selection's reason and data and the current
     * encryptionKey, or an empty array when that field is null.
     */
    public final ChunkLoad createChunkForUri(Uri uri, int index, boolean flag) {
        AbstractMap keyCache = (PatternMatcherCache) this.chunkCache.cache;
        if (uri == null) {
            return null;
        }
        byte[] cachedKey = (byte[]) keyCache.remove(uri);
        if (cachedKey != null) {
            // Re-insert to refresh the entry's position in the cache.
            keyCache.put(uri, cachedKey);
            return null;
        }
        DataSpec dataSpec = new DataSpec(uri, 1, null, Collections.EMPTY_MAP, 0L, -1L, 1);
        TrackFormat format = this.formats[index];
        int selectionReason = this.chunkSelection.getSelectionReason();
        Object selectionData = this.chunkSelection.getSelectionData();
        byte[] key = this.encryptionKey;
        ChunkLoad encryptionData = new ChunkLoad(this.dataSource, dataSpec, 3, format, selectionReason, selectionData, -9223372036854775807L, -9223372036854775807L, null);
        if (key == null) {
            key = Util.EMPTY_BYTE_ARRAY;
        }
        encryptionData.encryptionKey = key;
        return encryptionData;
    }
}
