/*
 * Stand-in for androidx.media3.common.Format under the name PlaylistChunkSource uses: the same class
 * as Format2 (a thin subclass, so PlaylistChunkSource keeps its lines).
 */
package unnamed;

public class TrackFormat extends Format2 {
    public TrackFormat(FormatBuilder builder) {
        super(builder);
    }
}
