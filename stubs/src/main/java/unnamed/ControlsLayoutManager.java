/*
 * Stand-in for media3's PlayerControlViewLayoutManager: the overflow show/hide animations and the timer
 * that hides the controller after its show timeout.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ControlsLayoutManager {
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
    private final PlaybackControlsView controls;
    private final Runnable hideAction;
    public int showTimeoutMs = 5000;

    public ControlsLayoutManager(PlaybackControlsView controls) {
        this.controls = controls;
        this.hideAction = controls::hide;
    }

    public void resetHideTimer() {
        controls.removeCallbacks(hideAction);
        // This posts even when showTimeoutMs is zero or less, unlike media3, which then never
        // hides the controller on a timer.
        controls.postDelayed(hideAction, showTimeoutMs);
    }
}
