package unnamed

/**
 * Suspending action on scope that branches on variant: zero takes the first call, every other
 * value the second.
 */
class ScopeLambda(private val scope: vg3, private val variant: Byte) {
    suspend operator fun invoke() {
        val p = scope
        if (variant.toInt() == 0) {
            p.j.F.l()
        } else {
            p.j.G.a()
        }
    }
}
