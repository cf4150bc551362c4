/*
 * Stand-in for androidx.media3.common.Format: an immutable track format built from a FormatBuilder
 * (Format.Builder). Field names follow the first commit's fragments (CueTrackConverter, TrackOutput,
 * PlaylistChunkSource, CloseUtil); TrackFormat is the same class under the name PlaylistChunkSource uses.
 */
package unnamed;

public class Format2 {
    public final String sampleMimeType;
    public final int codecs;
    public final String description;
    public final long durationUs;
    public final String label;
    public final String language;
    public final int flags;

    public Format2(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.description = builder.description;
        this.durationUs = builder.durationUs;
        this.label = builder.label;
        this.language = builder.language;
        this.flags = builder.flags;
    }

    /** A builder holding this format's values, to change some and build a new format. */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.codecs = codecs;
        builder.description = description;
        builder.durationUs = durationUs;
        builder.label = label;
        builder.language = language;
        builder.flags = flags;
        return builder;
    }
}
