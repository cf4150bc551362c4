/*
 * Stand-in for the lifecycle's internal scope reference (R8 name b3): k holds the lifecycle coroutine scope
 * once one is made.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class b3 {
    public final AtomicReference<Object> k = new AtomicReference<>();
}
