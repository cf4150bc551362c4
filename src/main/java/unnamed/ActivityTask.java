/*
 * A Runnable that fades the activity's on-screen text view to fully transparent when run.
 */
package unnamed;

import app.lornenix.player.player.PlayerActivity;

/** PlayerActivity's task (variant 26, the only one): fades the on-screen text out. */
public final class ActivityTask implements Runnable {
    public final PlayerActivity activity;
    public final byte variant;

    public ActivityTask(PlayerActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void run() {
        // Only alpha is animated, to 0 with the default duration; the view keeps its layout and
        // text.
        activity.osdView.animate().alpha(0.0f).start();
    }
}
