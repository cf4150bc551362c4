/*
 * Stand-in for media3's PlayerView: a FrameLayout with its controller, recording the player
 * and the controller settings it is given.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerView extends FrameLayout {
    public final PlaybackControlsView controller;
    public ExoPlayer player;
    public boolean showNextButton = true;
    public boolean showPreviousButton = true;
    public boolean showSubtitleButton;
    public int controllerShowTimeoutMs = 5000;
    public boolean controllerAutoShow = true;

    public PlayerView(Context context) {
        super(context);
        controller = new PlaybackControlsView(context);
        addView(controller);
    }

    /**
     * Only stores the player in the view and its controller; media3 also checks for the main
     * thread and connects the surface and listeners.
     */
    public void setPlayer(ExoPlayer player) {
        this.player = player;
        controller.player = player;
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
