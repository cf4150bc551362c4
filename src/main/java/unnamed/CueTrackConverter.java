/*
 * Rewrites a track format into a cue form when enabled and when the delegate supports it. Also
 * collects track-type codes from a fixed allowed list into a caller's list, without duplicates.
 */
package unnamed;

import java.util.ArrayList;

public final class CueTrackConverter {

    public boolean enabled;
    public byte mode;
    public Delegate delegate;
    public static final int[] VALID_TYPES = {8, 13, 11, 2, 0, 1, 7};

    public final Format toCueFormat(Format format) {
        // Returns the input unchanged when disabled or unsupported; when enabled is false the
        // delegate is never touched.
        if (!this.enabled || !this.delegate.supports(format)) {
            return format;
        }
        FormatBuilder formatBuilderBuildUpon = format.buildUpon();
        formatBuilderBuildUpon.sampleMimeType = MimeTypes.normalize("application/x-media3-cues");
        formatBuilderBuildUpon.codecs = this.delegate.getCodecs(format);
        StringBuilder sb = new StringBuilder();
        String str = format.label;
        sb.append(format.language);
        // The description is the language, a space, then the label, so "en" and "Main" give "en
        // Main". With no label it is the language alone, and a null language appends "null".
        sb.append(str != null ? " ".concat(str) : "");
        formatBuilderBuildUpon.description = sb.toString();
        formatBuilderBuildUpon.durationUs = Long.MAX_VALUE;
        return new Format(formatBuilderBuildUpon);
    }

    public static void addIfValid(int trackType, ArrayList arrayList) {
        boolean z = false;
        int i = 0;
        while (true) {
            // Linear search of VALID_TYPES; i ends as the match index or -1, e.g. type 11 gives 2
            // and type 3 gives -1.
            if (i >= VALID_TYPES.length) {
                i = -1;
                break;
            } else if (VALID_TYPES[i] == trackType) {
                break;
            } else {
                i++;
            }
        }
        // Only allowed types not already present are added, so adding 8 twice leaves one 8.
        if (i != -1 && !arrayList.contains(Integer.valueOf(trackType))) {
            z = true;
        }
        if (z) {
            arrayList.add(Integer.valueOf(trackType));
        }
    }
}
