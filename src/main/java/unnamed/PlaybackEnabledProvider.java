/*
 * Reports enablement from the player controller: each isEnabled call reads the controller's
 * current state and returns whether it is active, with nothing cached.
 */
package unnamed;

public final class PlaybackEnabledProvider implements EnabledProvider {
    public final PlayerController player;
    public final PlayerSettings settings;
    public StateHolder playerState;

    @Override
    public final boolean isEnabled() {
        return player.currentState().isActive();
    }

    public PlaybackEnabledProvider(StateHolder playerState, PlayerController player, PlayerSettings settings) {
        this.playerState = playerState;
        this.player = player;
        this.settings = settings;
    }
}
