/* Compose UI's LayoutNode companion under its R8 name la1: b0 = the node constructor (UiNode.Constructor). */
package unnamed;

public final class la1 {
    public static final vx b0 = new vx(UiNode.Constructor);

    private la1() {
    }
}
