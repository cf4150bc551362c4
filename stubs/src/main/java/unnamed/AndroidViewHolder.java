package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/* Stands in for Compose UI's AndroidViewHolder (ViewLayoutAction's holder): the interop view, its owner, its last
 * screen location and root position, and the window insets it passes on. */
public class AndroidViewHolder extends FrameLayout {
    public final NodeOwner owner;
    public final View view;
    public final int[] location = new int[2];
    public long lastPosition;
    public InsetsState insets;

    public AndroidViewHolder(Context context, NodeOwner owner, View view) {
        super(context);
        this.owner = owner;
        this.view = view;
    }

    /* The insets as the held view sees them; the stand-in lays the view at the holder's origin, so they pass as they are. */
    public InsetsState applyInsets(InsetsState insets) {
        return insets;
    }
}
