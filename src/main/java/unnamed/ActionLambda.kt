/*
 * Variant zero hands handler and value to owner.n.h; any other variant casts value to t10, builds
 * a wq and passes it to owner.m.b, returning Unit either way.
 */
package unnamed

class ActionLambda(private val owner: xq, private val handler: hn0, private var value: Any?, private val variant: Byte) {
    suspend operator fun invoke(): Any {
        if (variant.toInt() == 0) {
            owner.n.h(handler, value)
        } else {
            val p = value as t10
            val je = je2()
            val q = owner
            q.m.b(wq(je, p, q, handler, 0))
        }
        return Unit
    }
}
