/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView: a view showing one adapter's items.
 * getAdapterPositionInRecyclerView(holder) answers the holder's position while it belongs to this list, else -1.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Only stores the adapter; RecyclerView's setAdapter also swaps adapter observers and requests
     * a new layout.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <A extends Adapter> A getAdapter() {
        return (A) adapter;
    }

    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.ownerRecyclerView == this ? holder.position : -1;
    }

    public abstract static class Adapter {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public RecyclerView ownerRecyclerView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
