/*
 * Stand-in for PlayerControlView.SettingViewHolder: one settings row, the controller it belongs to and the
 * adapter that bound it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final PlaybackControlsView controls;
    public ItemAdapter bindingAdapter;

    public SettingViewHolder(View itemView, PlaybackControlsView controls) {
        super(itemView);
        this.controls = controls;
    }
}
