package unnamed

class HandlerRegistry {
    val handlers = ObjectVector(arrayOfNulls<BringIntoViewRequesterNode>(16))

    /** Runs every registered handler for [target], one after another. */
    suspend fun runAll(target: Rect) {
        val content = handlers.content
        val size = handlers.size
        for (index in 0 until size) {
            // Every slot below size must be non-null, or this cast throws.
            BringIntoView.bringIntoView(content[index] as BringIntoViewRequesterNode, HandlerLambda(target, 7))
        }
    }
}
