/*
 * Stands in for androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory: makes a configured, started codec.
 */
package unnamed;

import java.io.IOException;

public interface Decoder2 {
    Codec configureCodec(CodecConfig config) throws IOException;
}
