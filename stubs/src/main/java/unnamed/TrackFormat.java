/*
 * Stand-in for androidx.media3.common.Format under the name PlaylistChunkSource uses: the same class
 * as Format (a thin subclass).
 */
package unnamed;

public class TrackFormat extends Format {
    public TrackFormat(FormatBuilder builder) {
        super(builder);
    }
}
