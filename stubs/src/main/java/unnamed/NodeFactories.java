package unnamed;

/* Stands in for ComposeUiNode.Constructor under PlaylistHeader's name (= UiNode.Constructor). */
public class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = UiNode.Constructor;
}
