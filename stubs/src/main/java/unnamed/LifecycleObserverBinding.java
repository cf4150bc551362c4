/*
 * Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl: a coroutine scope cancelled when its
 * lifecycle is destroyed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public class LifecycleObserverBinding implements CoroutineScope, LifecycleObserver {
    public final LifecycleRegistry registry;
    private final CoroutineContext context;

    public LifecycleObserverBinding(LifecycleRegistry registry, CoroutineContext context) {
        this.registry = registry;
        this.context = context;
        if (registry.currentState == LifecycleState.DESTROYED) {
            JobKt.cancel(context, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        // Acts on the state passed in, whereas AndroidX's class checks the lifecycle's current
        // state on each event.
        if (state == LifecycleState.DESTROYED) {
            registry.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
