/*
 * Stand-in for PlayerControlView.PlaybackSpeedAdapter: the list of playback speeds.
 */
package unnamed;

public final class SpeedAdapter extends ItemAdapter {
}
