/*
 * Stand-in for media3's PlayerView (R8 name t62): a FrameLayout with the controller u, recording the player
 * and the controller settings it is given.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

public final class t62 extends FrameLayout {
    public final e62 u;
    public ExoPlayer player;
    public boolean showNextButton = true;
    public boolean showPreviousButton = true;
    public boolean showSubtitleButton;
    public int controllerShowTimeoutMs = 5000;
    public boolean controllerAutoShow = true;

    public t62(Context context) {
        super(context);
        u = new e62(context);
        addView(u);
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
        u.player = player;
    }

    public void setShowNextButton(boolean show) {
        showNextButton = show;
    }

    public void setShowPreviousButton(boolean show) {
        showPreviousButton = show;
    }

    public void setShowSubtitleButton(boolean show) {
        showSubtitleButton = show;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        controllerShowTimeoutMs = timeoutMs;
    }

    public void setControllerAutoShow(boolean autoShow) {
        controllerAutoShow = autoShow;
    }
}
