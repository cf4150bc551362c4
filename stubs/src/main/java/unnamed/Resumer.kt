// Stand-in for the unidentified library loader that the fragments RetryLambda.kt, ContinuationLambda.kt and
// ContinuationImpl.java belong to: its state and mode, its coroutine contexts, the syncer and error sink, the lazily made
// loader, the pending count and the suspend call whose state machine ContinuationImpl is.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

interface Resumer {
    val state: State
    val scopes: Scopes
    val syncer: Syncer
    val errors: Errors
    val loader: kotlin.Lazy<Loader>

    fun pendingCount(): Deferred<Int>

    suspend fun execute(arg: Any?): Any?

    class State(@JvmField val mode: LoadMode)

    class Scopes(@JvmField val ioContext: CoroutineContext)

    fun interface Syncer { fun sync() }

    fun interface Errors { fun report(error: LoadError) }

    fun interface Loader { suspend fun start(step: LoadStepLambda): Any? }
}

enum class LoadMode { ONLINE, OFFLINE }

/** The failure of a sync together with the pending count read before it. */
class LoadError(@JvmField val cause: Throwable, @JvmField val code: Int)

/** A loader step; variant says which. */
class LoadStepLambda(@JvmField val variant: Byte)

/** Work run by ContinuationLambda's default variant. */
fun interface Block { suspend fun execute(): Any? }

/** Reads the owner's pending count; RetryLambda runs it on the owner's IO context. */
class CountLambda(private val owner: Resumer, completion: kotlin.coroutines.Continuation<Int>?) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = owner.pendingCount().await()
}
