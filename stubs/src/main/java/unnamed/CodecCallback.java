/*
 * Stands in for the loudness controller media3's SynchronousMediaCodecAdapter is given with its codec
 * (no member is called).
 */
package unnamed;

public interface CodecCallback {
}
