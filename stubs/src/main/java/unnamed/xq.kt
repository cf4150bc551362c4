// Stand-ins for the R8-lettered library classes that ActionLambda.kt uses (library unidentified): xq is the owner with
// two sinks, n (takes a handler and a value as is) and m (takes a wq task); wq bundles one task's parts (a fresh je2,
// the t10 value, the owner, the handler and a start index); hn0 is the handler and t10 the value type.
package unnamed

class xq(@JvmField val n: Sink, @JvmField val m: TaskSink) {
    fun interface Sink { fun h(handler: hn0, value: Any?) }

    fun interface TaskSink { fun b(task: wq) }
}

open class hn0

open class t10

class je2

class wq(@JvmField val a: je2, @JvmField val b: t10, @JvmField val c: xq, @JvmField val d: hn0, @JvmField val e: Int)
