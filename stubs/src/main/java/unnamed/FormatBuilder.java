/*
 * Stand-in for androidx.media3.common.Format.Builder: the mutable values a Format is built from.
 * Unset values are null, 0, or -9223372036854775807L (C.TIME_UNSET) for durationUs.
 */
package unnamed;

public class FormatBuilder {
    public String sampleMimeType;
    public int codecs;
    public String description;
    public long durationUs = -9223372036854775807L;
    public String label;
    public String language;
    public int flags;
}
