/*
 * Stand-in for the lifecycle's internal scope reference (Lifecycle.internalScopeRef): reference holds the lifecycle coroutine scope
 * once one is made.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopeHolder {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
