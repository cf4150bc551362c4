package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for Compose's DelegatableNode.bringIntoView(boundsProvider) under the R8 name si (k). */
public final class si {
    private si() {
    }

    /* Asks the requester node to show the rectangle the provider answers (recorded on the node). */
    public static Object k(vm node, Function0<gd2> bounds) {
        node.requested.add(bounds.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
