/*
 * Holds the state of a suspended execute call on CrossProfileSetupHelper. On resume it stores the
 * result, sets the top bit of label and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public CallState L$0;
    public Object result;
    public int label;
    public final CrossProfileSetupHelper this$0;

    public ResumableCall(CrossProfileSetupHelper crossProfileSetupHelper, Continuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = crossProfileSetupHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the usual Kotlin coroutine convention, the set sign bit tells execute that this call
        // is a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
