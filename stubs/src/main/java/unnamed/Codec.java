/*
 * Stands in for androidx.media3.exoplayer.mediacodec.MediaCodecAdapter (no member is called).
 */
package unnamed;

public interface Codec {
}
