/*
 * Stands in for androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration: info (CodecInfo), surface
 * (android.view.Surface), format (android.media.MediaFormat), crypto (android.media.MediaCrypto), callback
 * (CodecCallback); the reader casts each.
 */
package unnamed;

public final class CodecConfig {
    public final Object info;
    public final Object surface;
    public final Object format;
    public final Object crypto;
    public final Object callback;

    public CodecConfig(Object info, Object surface, Object format, Object crypto, Object callback) {
        this.info = info;
        this.surface = surface;
        this.format = format;
        this.crypto = crypto;
        this.callback = callback;
    }
}
