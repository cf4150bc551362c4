/*
 * Stand-in for androidx.media3.common.MimeTypes: normalize (normalizeMimeType) and getTrackType.
 */
package unnamed;

public final class MimeTypes {
    private MimeTypes() {}

    /** Maps the few non-standard names media3 knows to their standard name; other types come back as given. */
    public static String normalize(String mimeType) {
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }

    /** C.TRACK_TYPE_AUDIO 1, VIDEO 2, TEXT 3, IMAGE 4, else C.TRACK_TYPE_UNKNOWN -1. */
    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.equals("application/x-media3-cues") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.startsWith("application/cea-") || mimeType.equals("application/pgs")) {
            return 3;
        }
        // Metadata types such as application/id3 give -1 here, where media3 answers
        // C.TRACK_TYPE_METADATA (5).
        return mimeType.startsWith("image/") ? 4 : -1;
    }
}
