/*
 * Stand-in for androidx.media3.extractor.text.SubtitleParser.Factory as CueTrackConverter calls it:
 * supports = supportsFormat, getCodecs = getCueReplacementBehavior (the fragment stores it in the
 * builder's codecs field).
 */
package unnamed;

public interface Delegate {
    boolean supports(Format format);

    int getCodecs(Format format);
}
