package unnamed;

import android.view.View;

/* Stands in for Compose UI's AndroidViewHolder accessibility delegate: ties the held view to its layout node. */
public class HolderAccessibility extends View.AccessibilityDelegate {
    public final ComposeHostView host;
    public final UiNode layoutNode;

    public HolderAccessibility(ComposeHostView host, UiNode layoutNode, ComposeHostView view) {
        this.host = host;
        this.layoutNode = layoutNode;
    }
}
