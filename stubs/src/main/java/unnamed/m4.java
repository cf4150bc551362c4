/* Compose UI's Alignment constants and ComposeUiNode setters under the R8 name m4 (= UiConstants). */
package unnamed;

public final class m4 {
    public static final NodeSetter E = UiConstants.setModifier;
    public static final NodeSetter F = UiConstants.setLocalMap;
    public static final NodeSetter G = UiConstants.setMeasurePolicy;
    public static final NodeSetter H = UiConstants.setKeyHash;
    public static final ek v = new ek("Start");
    public static final fk u = new fk("CenterVertically");
    public static final fk t = new fk("Top");
    public static final gk k = new gk("TopStart");
    public static final gk s = new gk("BottomEnd");
    public static final gk r = new gk("BottomCenter");

    private m4() {
    }
}
