/*
 * Stand-in for androidx.media3.common.Format: an immutable track format built from a FormatBuilder
 * (Format.Builder), with the fields that CueTrackConverter, TrackOutput, PlaylistChunkSource and CloseUtil
 * read; TrackFormat is the same class under the name PlaylistChunkSource uses.
 */
package unnamed;

public class Format {
    public final String sampleMimeType;
    public final int codecs;
    public final String description;
    public final long durationUs;
    public final String label;
    public final String language;
    public final int flags;

    /**
     * Public here and filled straight from the builder, while media3's Format constructor is
     * private and is reached only through Format.Builder.build().
     */
    public Format(FormatBuilder builder) {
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
