/*
 * Stands in for androidx.media3.extractor.text.SubtitleParser. Its Factory is the same thing CueTrackConverter
 * calls as Delegate (supports = supportsFormat, getCodecs = getCueReplacementBehavior), so it extends Delegate.
 */
package unnamed;

public interface SubtitleParser {
    interface Factory extends Delegate {
        boolean supportsFormat(Format2 format);

        int getCueReplacementBehavior(Format2 format);

        SubtitleParser createSubtitleParser(Format2 format);

        @Override
        default boolean supports(Format2 format) {
            return supportsFormat(format);
        }

        @Override
        default int getCodecs(Format2 format) {
            return getCueReplacementBehavior(format);
        }
    }
}
