/*
 * Stand-in for androidx.media3.common.util.Util under the name SeekTable uses: MediaUtil.
 */
package unnamed;

public final class SeekUtil extends MediaUtil {
    private SeekUtil() {}
}
