/*
 * Both helpers accept only PlatformTextInputModifierNode, unlike Compose's DelegatableNode
 * extensions.
 */
package unnamed;

/* Stands in for Compose UI's DelegatableNode helpers requireOwner and requireLayoutNode. */
public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    public static UiNode requireLayoutNode(PlatformTextInputModifierNode node) {
        UiNode layoutNode = node.getNode().layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Modifier node is not attached to a layout node");
        }
        return layoutNode;
    }

    public static NodeOwner requireOwner(PlatformTextInputModifierNode node) {
        NodeOwner owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
