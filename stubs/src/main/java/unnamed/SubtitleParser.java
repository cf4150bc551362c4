/*
 * Stands in for androidx.media3.extractor.text.SubtitleParser. Its Factory is the same thing CueTrackConverter
 * calls as Delegate (supports = supportsFormat, getCodecs = getCueReplacementBehavior), so it extends Delegate.
 */
package unnamed;

public interface SubtitleParser {
    interface Factory extends Delegate {
        boolean supportsFormat(Format format);

        int getCueReplacementBehavior(Format format);

        SubtitleParser createSubtitleParser(Format format);

        @Override
        default boolean supports(Format format) {
            return supportsFormat(format);
        }

        @Override
        default int getCodecs(Format format) {
            return getCueReplacementBehavior(format);
        }
    }
}
