package unnamed;

/* Stands in for Compose's node factory (ComposeUiNode.Constructor): names the kind of node createNode makes. */
public final class NodeFactory {
    public final String kind;

    public NodeFactory(String kind) {
        this.kind = kind;
    }
}
