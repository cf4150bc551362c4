/*
 * Stands in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo: the codec's name and whether it can
 * detach its output surface (detachedSurfaceSupported).
 */
package unnamed;

public final class CodecInfo {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public CodecInfo(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
