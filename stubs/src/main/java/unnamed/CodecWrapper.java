/*
 * Stands in for androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter: the started codec it wraps.
 */
package unnamed;

import android.media.MediaCodec;

public final class CodecWrapper implements Codec {
    public final MediaCodec codec;
    public final CodecCallback callback;

    public CodecWrapper(MediaCodec codec, CodecCallback callback) {
        this.codec = codec;
        this.callback = callback;
    }
}
