package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for Compose's DelegatableNode.bringIntoView(boundsProvider). */
public final class BringIntoView {
    private BringIntoView() {
    }

    /* Asks the requester node to show the rectangle the provider answers (recorded on the node). */
    public static Object bringIntoView(BringIntoViewRequesterNode node, Function0<Rect> bounds) {
        // This returns at once, unlike Compose, which suspends until the parents have scrolled the
        // rectangle into view.
        node.requested.add(bounds.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
