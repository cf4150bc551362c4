package unnamed;

import app.lornenix.player.player.PlayerActivity;

/** PlayerActivity's back callback: back leaves the player. */
public final class li extends qg0 {
    public final PlayerActivity activity;

    public li(PlayerActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
