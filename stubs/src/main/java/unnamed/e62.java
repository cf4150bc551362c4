/*
 * Stand-in for media3's PlayerControlView under the R8 letters PlayerActivity calls: i() = isFullyVisible,
 * f() = hide.
 */
package unnamed;

import android.content.Context;

public final class e62 extends PlaybackControlsView {
    public e62(Context context) {
        super(context);
    }

    public boolean i() {
        return isFullyVisible();
    }

    public void f() {
        hide();
    }
}
