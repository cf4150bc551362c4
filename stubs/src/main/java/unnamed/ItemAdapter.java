/*
 * Stand-in for the list adapters of media3's PlayerControlView settings window.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter {
}
