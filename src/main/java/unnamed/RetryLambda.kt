/*
 * Gets a code, awaited from pendingCount unless the mode is OFFLINE, when CountLambda runs on the
 * IO context instead. It then syncs, reporting any failure with that code before rethrowing.
 */
package unnamed

import kotlinx.coroutines.withContext

class RetryLambda(private val owner: Resumer) {
    suspend operator fun invoke(): Any {
        val code: Int = if (owner.state.mode != LoadMode.OFFLINE) {
            owner.pendingCount().await()
        } else {
            withContext(owner.scopes.ioContext, CountLambda(owner, null))
        }
        try {
            owner.syncer.sync()
        } catch (e: Throwable) {
            owner.errors.report(LoadError(e, code))
            throw e
        }
        return Unit
    }
}
