/*
 * A suspend lambda that, when launched, asks the focus handle for focus once and then completes.
 * invoke builds a fresh copy through create and runs that copy, so each launch starts from a new
 * instance. invokeSuspend never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The account dialog's launch effect (variant 1): moves focus to the playlist row that holds the handle. */
public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusHandle focusHandle;
    public final byte variant;

    public LaunchBlock(FocusHandle focusHandle, Continuation continuation, byte variant) {
        super(2, continuation);
        this.focusHandle = focusHandle;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the handle and variant; value is not used, because the block needs no
        // input.
        return new LaunchBlock(this.focusHandle, completion, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // If the lambda was resumed with a failure, this rethrows it before any focus request is
        // made.
        ResultKt.throwOnFailure(result);
        try {
            this.focusHandle.requestFocus();
        } catch (IllegalStateException e) {
            // No row holds the handle (an empty playlist list): nothing to focus.
        }
        return Unit.INSTANCE;
    }
}
