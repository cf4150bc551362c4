package unnamed;

import kotlin.jvm.functions.Function3;

/* Stands in for the focusable TV Surface (clickable surface), Spacer and an empty Box: records a clickable node with its callbacks
 * and runs its content inside it; records a spacer. */
public class Widgets {
    public static void clickableSurface(Releasable onClick, Modifier modifier, Shape shape, boolean selected, Releasable onLongClick,
            Releasable onFocused, Function3 content, Session session, int changed, int defaults) {
        // The shape, changed and defaults arguments are ignored here, while the TV Surface clips
        // and draws its content with the shape.
        ComposeNode node = new ComposeNode("surface");
        node.apply(modifier);
        node.onClick = onClick;
        node.onLongClick = onLongClick;
        node.onFocused = onFocused;
        node.selected = selected;
        session.openNode(node);
        ContentLambda.run(content, session);
        session.closeNode();
    }

    public static void spacer(Session session, Modifier modifier) {
        session.addNode(new ComposeNode("spacer")).apply(modifier);
    }

    /* An empty Box. */
    public static void box(Modifier modifier, Session session, int changed) {
        ComposeNode node = new ComposeNode("box");
        node.apply(modifier);
        session.addNode(node);
    }
}
