package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/* Stands in for Compose runtime's ComposableLambda: a composable body (Function2 (Session, changed) or Function3
 * (scope, Session, changed)) run inside a group of its key. */
public class ContentLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object lambda;

    public ContentLambda(int key, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object session, Object changed) {
        ((Session) session).startGroup(key);
        ((Function2) lambda).invoke(session, changed);
        ((Session) session).endGroup();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object session, Object changed) {
        ((Session) session).startGroup(key);
        ((Function3) lambda).invoke(scope, session, changed);
        ((Session) session).endGroup();
        return Unit.INSTANCE;
    }

    /* Runs a content lambda of either shape with no scope and changed 0. */
    public static void run(Object content, Session session) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(null, session, 0);
        } else if (content != null) {
            ((Function2) content).invoke(session, 0);
        }
    }
}
