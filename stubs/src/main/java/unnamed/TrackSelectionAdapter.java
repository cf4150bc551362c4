/*
 * Stand-in for PlayerControlView.TrackSelectionAdapter: a track list of the settings window, with its controller.
 */
package unnamed;

public final class TrackSelectionAdapter extends ItemAdapter {
    public final PlaybackControlsView controls;

    public TrackSelectionAdapter(PlaybackControlsView controls) {
        this.controls = controls;
    }
}
