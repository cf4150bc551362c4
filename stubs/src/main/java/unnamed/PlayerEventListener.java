/*
 * Stand-in for androidx.media3.common.Player.Listener: the two callbacks the app listens to
 * (onTrackSelectionParametersChanged and onPlayerError); both do nothing unless overridden.
 */
package unnamed;

public interface PlayerEventListener {
    default void onTrackSelectionParametersChanged(TrackParameters parameters) {
    }

    default void onPlayerError(PlaybackError error) {
    }
}
