/*
 * Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl under the R8 name PlayerActivity uses.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ye1 extends LifecycleObserverBinding {
    public ye1(LifecycleRegistry registry, CoroutineContext context) {
        super(registry, context);
    }
}
