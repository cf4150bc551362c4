/* Compose runtime's LaunchedEffectImpl under the R8 name p91: once remembered it runs block in the composition's
 * coroutine context; leaving the composition cancels it. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class p91 implements Disposable {
    public final CoroutineContext context;
    public final Function2 block;
    private Job job;

    public p91(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onAttached() {
        if (job != null) {
            job.cancel(null);
        }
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
