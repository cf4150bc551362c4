package unnamed;

/* Stands in for Compose UI's LayoutNode: its owner view and its composition locals. */
public class UiNode {
    /* ComposeUiNode.Constructor: the factory a Session's createNode gets. */
    public static final NodeFactory Constructor = new NodeFactory("layout");

    public NodeOwner owner;
    /* Bounds the node was placed at (in the owner). */
    public int x, y, width, height;
    public LocalMap compositionLocalMap = new LocalMap();
}
