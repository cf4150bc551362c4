// Stands in for the coroutine side of Compose's runtime: the Recomposer's scope on the main thread and the
// collector behind collectAsState.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A scope on the main looper whose jobs fail independently. */
fun mainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Collects [flow] in [scope], handing every value to [onValue]. */
fun subscribe(flow: Flow<*>, scope: CoroutineScope, onValue: ApplyFunction): Job =
    scope.launch { flow.collect { onValue.apply(it) } }
