/*
 * Registers an always-enabled back handler that closes the player activity.
 */
package unnamed;

import app.lornenix.player.player.PlayerActivity;

/** PlayerActivity's back callback: back leaves the player. */
public final class PlayerBackCallback extends OnBackPressedCallback {
    public final PlayerActivity activity;

    public PlayerBackCallback(PlayerActivity activity) {
        // Passing true enables the callback from construction, so back is handled without a later
        // setEnabled call.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
