/*
 * Stands in for androidx.media3.exoplayer.mediacodec.MediaCodecInfo: the codec's name and whether it can
 * detach its output surface (media3's detachedSurfaceSupported, read under the name blockModel).
 */
package unnamed;

public final class CodecInfo {
    public final String name;
    public final boolean blockModel;

    public CodecInfo(String name, boolean blockModel) {
        this.name = name;
        this.blockModel = blockModel;
    }
}
