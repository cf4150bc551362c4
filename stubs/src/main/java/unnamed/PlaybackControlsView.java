/*
 * Stand-in for media3's PlayerControlView: visibility (show, hide, isFullyVisible), the expand toggle, and the
 * settings window with its rows, the speed list and the audio track list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public class PlaybackControlsView extends FrameLayout {
    public PlayerHandle player;
    public boolean expanded;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final SpeedAdapter speedAdapter = new SpeedAdapter();
    public final TrackSelectionAdapter audioTrackAdapter = new TrackSelectionAdapter(this);
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;
    public final View settingsButton;
    private boolean fullyVisible;

    public PlaybackControlsView(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setAdapter(settingsAdapter);
        settingsWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsButton = new View(context);
        addView(settingsButton);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Visibility changes at once, without the fade animations and control refresh of media3's
     * view.
     */
    public void show() {
        fullyVisible = true;
        setVisibility(VISIBLE);
    }

    public void hide() {
        fullyVisible = false;
        setVisibility(GONE);
    }

    public boolean isFullyVisible() {
        return fullyVisible;
    }

    public void displaySettingsWindow(ItemAdapter adapter, View anchor) {
        settingsView.setAdapter(adapter);
        // The window gets no size update or offsets, which media3 works out before calling
        // showAsDropDown.
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(anchor);
    }
}
