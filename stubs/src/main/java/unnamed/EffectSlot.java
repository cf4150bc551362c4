package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/* Stands in for Compose runtime's LaunchedEffectImpl: once remembered it runs block in the composition's coroutine
 * context, for the key it was started for; leaving the composition cancels it. */
public class EffectSlot implements Disposable {
    public final Object key;
    public final CoroutineContext context;
    public final Function2 block;
    private Job job;

    public EffectSlot(Object key, CoroutineContext context, Function2 block) {
        this.key = key;
        this.context = context;
        this.block = block;
    }

    @Override
    public void onAttached() {
        if (job != null) {
            job.cancel(null);
        }
        // The old job is cancelled with no cause here, while Compose's LaunchedEffectImpl passes
        // the message "Old job was still running!".
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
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
