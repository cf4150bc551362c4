package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

/* Stands in for Compose UI's AndroidViewsHandler: the interop views and their layout nodes, both ways. */
public class ViewsHandler extends FrameLayout {
    private final HashMap<AndroidViewHolder, UiNode> holderToLayoutNode = new HashMap<>();
    private final HashMap<UiNode, AndroidViewHolder> layoutNodeToHolder = new HashMap<>();

    public ViewsHandler(Context context) {
        super(context);
    }

    public HashMap<AndroidViewHolder, UiNode> getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap<UiNode, AndroidViewHolder> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
