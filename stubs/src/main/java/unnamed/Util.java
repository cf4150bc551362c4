/*
 * Stand-in for androidx.media3.common.util.Util under the name PlaylistChunkSource uses: MediaUtil.
 */
package unnamed;

public final class Util extends MediaUtil {
    private Util() {}
}
