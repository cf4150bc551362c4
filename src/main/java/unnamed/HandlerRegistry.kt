package unnamed

class HandlerRegistry {
    val handlers = rs1(arrayOfNulls<vm>(16))

    /** Runs every registered handler for [target], one after another. */
    suspend fun runAll(target: gd2) {
        val content = handlers.j
        val size = handlers.l
        for (index in 0 until size) {
            // Every slot below size must be non-null, or this cast throws.
            si.k(content[index] as vm, HandlerLambda(target, 7))
        }
    }
}
