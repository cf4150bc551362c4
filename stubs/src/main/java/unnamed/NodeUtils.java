package unnamed;

/* Stands in for Compose UI's materializeModifier (composed modifiers resolved; the stand-in's are plain) and
 * AndroidViewHolder.layoutAccordingTo. */
public class NodeUtils {
    public static UiModifier materialize(Session session, Modifier modifier) {
        return UiModifier.of(modifier, null);
    }

    /* Lays the interop holder out at the bounds its layout node was placed at. */
    public static void layoutAccordingTo(AndroidViewHolder holder, UiNode node) {
        holder.layout(node.x, node.y, node.x + node.width, node.y + node.height);
    }
}
