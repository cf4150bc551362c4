/*
 * Stands in for the R8-merged suspend block (library unclear) that ActionRunnerLambda id 0 launches with the
 * job it took out of the JobHolder: the block cancels that previous job, so only the new one runs on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class CancelJobBlock implements Function2 {
    private final Job previous;

    public CancelJobBlock(Job previous, JobHolder holder, Continuation continuation, byte id) {
        this.previous = previous;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (previous != null) {
            previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
