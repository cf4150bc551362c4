// Stand-in for the R8-lettered library class vg3 (library unidentified) that ScopeLambda.kt reads: its part j holds
// two actions, F (run by variant 0 through l()) and G (run by the other variants through a()).
package unnamed

class vg3(@JvmField val j: Parts) {
    class Parts(@JvmField val F: First, @JvmField val G: Second)

    fun interface First { fun l() }

    fun interface Second { fun a() }
}
