/* Compose UI's ComposeUiNode.Constructor under its R8 type name vx: the NodeFactory a node is created with. */
package unnamed;

public final class vx {
    public final NodeFactory factory;

    public vx(NodeFactory factory) {
        this.factory = factory;
    }
}
