package unnamed;

/* Stands in for the R8-merged Compose helper class bg: J = requireOwner, I = requireLayoutNode, E = LocalMap read. */
public final class bg {
    private bg() {
    }

    public static UiNode I(ke1 node) {
        UiNode layoutNode = node.getJ().layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Modifier node is not attached to a layout node");
        }
        return layoutNode;
    }

    public static j02 J(ke1 node) {
        j02 owner = I(node).owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    public static Object E(LocalMap map, CompositionLocal key) {
        return map.get(key);
    }
}
