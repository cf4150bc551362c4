/*
 * Branches on variant: 0 awaits the receiver's pending count, 1 starts its loader with
 * LoadStepLambda(3), and any other value runs the receiver as a Block.
 */
package unnamed

class ContinuationLambda(private val receiver: Any, private val variant: Byte) {
    suspend operator fun invoke(): Any? = when (variant.toInt()) {
        0 -> (receiver as Resumer).pendingCount().await()
        1 -> (receiver as Resumer).loader.value.start(LoadStepLambda(3))
        else -> (receiver as Block).execute()
    }
}
