/*
 * Callback for a node that hosts an Android view, with kind selecting the job. Kind 0 reacts to a
 * new placement, kind 1 attaches the holder to its owner, and any other kind only lays out the
 * view again. All three work on the holder and layout node captured in the constructor and return
 * Unit.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import kotlin.Unit;

public final class ViewLayoutAction implements ApplyFunction {
    public final byte kind;
    public final AndroidViewHolder view;
    public final UiNode layoutNode;

    public ViewLayoutAction(AndroidViewHolder view, UiNode layoutNode, byte kind) {
        this.kind = kind;
        this.view = view;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object apply(Object obj) {
        Object unitValue = Unit.INSTANCE;
        AndroidViewHolder baseWrapper = this.view;
        UiNode layoutNode = this.layoutNode;
        switch (this.kind) {
            case 0:
                Coordinates coordinates = (Coordinates) obj;
                NodeUtils.layoutAccordingTo(baseWrapper, layoutNode);
                ((ComposeHostView) baseWrapper.owner).positionChanged = true;
                // getLocationOnScreen overwrites this array in place, so the old coordinates must
                // be copied out before the call.
                int[] location = baseWrapper.location;
                int oldX = location[0];
                int oldY = location[1];
                View view = baseWrapper.view;
                view.getLocationOnScreen(location);
                long oldPosition = baseWrapper.lastPosition;
                long newPosition = coordinates.positionInRoot();
                baseWrapper.lastPosition = newPosition;
                InsetsState insets = baseWrapper.insets;
                // Insets are reapplied only when the holder has insets and either its screen
                // location or its root position changed, so unmoved layouts dispatch nothing.
                if (insets != null && (oldX != location[0] || oldY != location[1] || !Offsets.equal(oldPosition, newPosition))) {
                    WindowInsets windowInsets = baseWrapper.applyInsets(insets).toWindowInsets();
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unitValue;
            case 1:
                NodeOwner nodeOwner = (NodeOwner) obj;
                View view2 = baseWrapper.view;
                // Registration happens only when the owner is a ComposeHostView. The holder is
                // then mapped to the node and back, added to the views handler, marked important
                // for accessibility and given a delegate.
                ComposeHostView host = nodeOwner instanceof ComposeHostView ? (ComposeHostView) nodeOwner : null;
                if (host != null) {
                    host.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(baseWrapper, layoutNode);
                    host.getAndroidViewsHandler$ui().addView(baseWrapper);
                    host.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, baseWrapper);
                    baseWrapper.setImportantForAccessibility(1);
                    ViewCompatUtil.setAccessibilityDelegate(baseWrapper, new HolderAccessibility(host, layoutNode, host));
                }
                // The wrapped view is added only when the holder is not already its parent, so
                // repeated attach calls do not add it twice.
                if (view2.getParent() != baseWrapper) {
                    baseWrapper.addView(view2);
                }
                return unitValue;
            default:
                NodeUtils.layoutAccordingTo(baseWrapper, layoutNode);
                return unitValue;
        }
    }
}
