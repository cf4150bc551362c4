/*
 * One click listener shared by several playback-control views, with the action byte choosing both
 * the behavior and the type the target is cast to. Action 0 toggles the controls' expanded state,
 * 1 and 3 rewrite the player's track selection parameters and close the settings window, 2 opens a
 * settings submenu chosen by the clicked row, and any other value restarts the hide timer and may
 * start an overflow animation. A target that does not match the type its action expects makes the
 * cast throw ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lornenix.player.R;

public final class PlayerControlsClickListener implements View.OnClickListener {

    public final byte action;
    public final Object target;
    public PlayerControlsClickListener(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                PlaybackControlsView controller = (PlaybackControlsView) target;
                controller.setExpanded(!controller.expanded);
            }
            case 1 -> {
                PlaybackControlsView controller2 = ((TrackSelectionAdapter) target).controls;
                PlayerHandle player = controller2.player;
                // The change is skipped, leaving the window open, when there is no player or it
                // does not offer setting track selection parameters.
                if (player != null && ((PlayerImpl) player).isCommandAvailable(PlayerImpl.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackParameters current = ((PlayerImpl) controller2.player).getTrackParameters();
                    PlayerHandle player2 = controller2.player;
                    DefaultTrackParameters tracks = (DefaultTrackParameters) current;
                    // The builder is seeded with the current parameters before the type 1 changes
                    // are applied.
                    TrackParametersBuilder builder = new TrackParametersBuilder(tracks);
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    TrackParameters updated = builder.build();
                    ((PlayerImpl) player2).setTrackParameters(updated);
                    SettingsAdapter settingsAdapter = controller2.settingsAdapter;
                    String autoLabel = controller2.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the settings adapter's subtexts now holds the localized auto
                    // label.
                    settingsAdapter.subtexts[1] = autoLabel;
                    controller2.settingsWindow.dismiss();
                }
            }
            case 2 -> {
                SettingViewHolder holder = (SettingViewHolder) target;

                PlaybackControlsView owner = holder.controls;

                ItemAdapter boundAdapter = holder.bindingAdapter;

                int resolvedPos = -1;

                // The position only counts while the holder is bound to the list's current adapter.
                if (boundAdapter != null) {
                    RecyclerView rv = holder.ownerRecyclerView;
                    if (rv != null) {
                        ItemAdapter curAdapter = rv.getAdapter();
                        if (curAdapter != null) {
                            int position = holder.ownerRecyclerView.getAdapterPositionInRecyclerView(holder);
                            if (position != -1 && holder.bindingAdapter == curAdapter) {
                                resolvedPos = position;
                            }
                        }
                    }
                }
                View anchor = owner.settingsButton;

                // Row 0 opens the speed list and row 1 the audio track list, both anchored at the
                // settings button; any other result, including -1, just dismisses the window.
                if (resolvedPos == 0) {
                    SpeedAdapter speedAdapter = owner.speedAdapter;

                    // getClass throws NullPointerException here if the settings button is null,
                    // before the window is shown.
                    anchor.getClass();

                    owner.displaySettingsWindow(speedAdapter, anchor);

                } else if (resolvedPos == 1) {
                    TrackSelectionAdapter audioTrackAdapter = owner.audioTrackAdapter;

                    anchor.getClass();

                    owner.displaySettingsWindow(audioTrackAdapter, anchor);

                } else {
                    owner.settingsWindow.dismiss();
                }
            }
            case 3 -> {
                PlaybackControlsView controller3 = ((TrackSelectionAdapter) target).controls;
                PlayerHandle player = controller3.player;
                if (player != null && ((PlayerImpl) player).isCommandAvailable(PlayerImpl.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackParameters current = ((PlayerImpl) controller3.player).getTrackParameters();
                    PlayerHandle player2 = controller3.player;
                    TrackParametersBuilder builder = new TrackParametersBuilder((DefaultTrackParameters) current);
                    builder.clearOverridesOfType(3);
                    // Unlike case 1, this case leaves the settings adapter's subtexts unchanged.
                    builder.setIgnoredTextFlags(-3);
                    builder.setPreferredTextLanguage(null);
                    builder.resetTextRoles();
                    TrackParameters updated = builder.build();
                    ((PlayerImpl) player2).setTrackParameters(updated);

                    controller3.settingsWindow.dismiss();
                }
            }
            // Reached for action values other than 0 to 3, including negative bytes.
            default -> {
                ControlsLayoutManager overflow =
                        (ControlsLayoutManager) target;
                // The hide timer is reset on every click here, before and regardless of which view
                // was clicked; ids other than the two overflow buttons do nothing more.
                overflow.resetHideTimer();
                if (v.getId() == R.id.exo_overflow_show) {
                    overflow.overflowShowAnimator.start();
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    overflow.overflowHideAnimator.start();
                }
            }
        }
    }
}
