/*
 * Feeds two playback components fixed inputs and checks their results with no server. The
 * SampleIndex constructor writes into the arrays it is given, so the test reads those arrays back.
 * The PlaylistChunkSource maps positions in a three-segment live snapshot to segment sequence
 * numbers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** The media3 fragments on plain input: the sample index and the HLS segment choice. */
public class MediaFragmentsTest {
    @Test
    public void aSampleIndexMarksItsLastSampleInTheFlagsAndKeepsTheSizes() {
        int[] flags = {1, 0};
        int[] sizes = {100, 200};
        // The object is thrown away: the constructor changes the caller's flags array in place.
        // Only the last entry changes, from 0 to 0x20000000. The first entry and the sizes stay as
        // passed.
        new SampleIndex(null, new long[2], flags, 200, new long[]{0, 10}, sizes, new int[]{0, 1}, true, 20, 1);
        assertEquals(0x20000000, flags[1]);
        assertEquals(1, flags[0]);
        assertEquals(200, sizes[1]);
    }

    @Test
    public void aLivePositionInsideThePlaylistPicksItsSegmentAndOnlyTheEndGoesToTheLiveEdge() {
        PlaylistChunkSource source = new PlaylistChunkSource(null, new PlaylistTracker(new MultivariantInfo(false)),
                new VariantInfo[]{new VariantInfo(null, new HashMap())}, new TrackFormat[]{new TrackFormat(new FormatBuilder())},
                new DataSourceHolder(() -> listener -> { }), null, null, Collections.emptyList(), null);
        List<Segment> segments = List.of(new Segment(0, 6_000_000, List.of()), new Segment(6_000_000, 6_000_000, List.of()),
                new Segment(12_000_000, 6_000_000, List.of()));
        PlaylistSnapshot live = new PlaylistSnapshot("http://h/", 100, segments, List.of(), 0, -9223372036854775807L, 18_000_000, false);
        // The result's first value is 100 plus the segment index. 7_000_000 falls in the second
        // segment, which runs from 6_000_000 to 12_000_000, so it gives 101. 17_999_999 is still
        // inside the third, giving 102. Exactly 18_000_000, the snapshot's end, gives 103, one
        // past the last segment.
        assertEquals(101L, (long) source.resolveSegmentIndex(null, false, live, 0, 7_000_000).first);
        assertEquals(102L, (long) source.resolveSegmentIndex(null, false, live, 0, 17_999_999).first);
        assertEquals(103L, (long) source.resolveSegmentIndex(null, false, live, 0, 18_000_000).first);
    }
}
