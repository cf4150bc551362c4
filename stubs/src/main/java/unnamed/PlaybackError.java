/*
 * Stand-in for androidx.media3.common.PlaybackException: a playback failure with media3's error code
 * (2001 network connection failed, 2004 bad HTTP status, ...).
 */
package unnamed;

public class PlaybackError extends Exception {
    public final int errorCode;

    public PlaybackError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
