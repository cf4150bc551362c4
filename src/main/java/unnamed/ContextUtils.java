package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' job helpers under the names ActionRunnerLambda (id 3) calls them by. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The job of a context (throws when it has none). */
    public static Job contextJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Installs handler on job; onCancelling true tells it as soon as the job is cancelled. */
    public static DisposableHandle newJob(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
