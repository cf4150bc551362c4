/*
 * Stands in for androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory: makes a configured, started codec.
 */
package unnamed;

import java.io.IOException;

public interface CodecAdapterFactory {
    Codec configureCodec(CodecConfig config) throws IOException;
}
