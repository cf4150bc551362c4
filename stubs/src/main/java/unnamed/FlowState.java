package unnamed;

import java.util.Objects;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

/* Stands in for Compose runtime's State from StateFlow.collectAsState: it subscribes to the flow, and a value
 * other than the one last composed asks the host to recompose (on the main looper). */
public class FlowState implements Disposable {
    public final StateFlow<?> flow;
    private final Session session;
    private Job job;
    private Object composed;

    public FlowState(StateFlow<?> flow, Session session) {
        this.flow = flow;
        this.session = session;
    }

    /* collectAsState(flow): the state kept for this call position, subscribed once. */
    public static FlowState collect(StateFlow<?> flow, Session session) {
        Object slot = session.rememberedValue();
        if (slot instanceof FlowState && ((FlowState) slot).flow == flow) {
            return (FlowState) slot;
        }
        FlowState state = new FlowState(flow, session);
        session.updateRememberedValue(state);
        return state;
    }

    /* A read outside a pass (an effect's block) doesn't change what the screen shows. */
    public Object getValue() {
        // Reads the flow's current value on every call, while Compose's collectAsState answers the
        // value its coroutine last collected into a snapshot state, which can trail the flow.
        Object value = flow.getValue();
        if (session.host == null || session.host.composing) {
            composed = value;
        }
        return value;
    }

    @Override
    public void onAttached() {
        job = ComposeCoroutinesKt.subscribe(flow, session.scope, value -> {
            if (!Objects.equals(value, composed) && session.host != null) {
                session.host.requestRecompose();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDetached() {
        dispose();
    }

    @Override
    public void dispose() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
