package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Stands in for the R8-merged Compose helper class si. k = DelegatableNode.bringIntoView(boundsProvider). */
public final class si {
    private si() {
    }

    /* Asks the requester node to show the rectangle the provider answers (recorded on the node). */
    public static Object k(vm node, Function0<gd2> bounds) {
        node.requested.add(bounds.invoke());
        return kotlin.Unit.INSTANCE;
    }

    /* e = LaunchedEffect(key) { block } (Effects.launchedEffect). */
    public static void e(Function2 block, Session session, Object key) {
        Effects.launchedEffect(block, session, key);
    }

    /* f = the app's titled problem panel with one button (ScreenParts.ProblemPanel). */
    public static void f(String title, String message, String button, yq0 onClick, Session session, int changed) {
        ScreenParts.ProblemPanel(title, message, button, onClick, session, changed);
    }

    /* a = the app's centred placeholder box (ScreenParts.Placeholder). */
    public static void a(ContentLambda content, Session session, int changed) {
        ScreenParts.Placeholder(content, session, changed);
    }
}
