/*
 * Continuation for a suspending Resumer.execute call: when resumed it stores the result and
 * re-enters execute with itself, so execute can read label and result to continue from its saved
 * step.
 */
package unnamed;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final Resumer owner;
    public Object result;

    public ContinuationImpl(Resumer resumer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = resumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
