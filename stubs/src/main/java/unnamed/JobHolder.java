/*
 * Stands in for the R8-merged holder (library unclear) whose job slot ActionRunnerLambda id 0 swaps: the
 * job now running, or null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class JobHolder {
    public final AtomicReference job = new AtomicReference();
}
