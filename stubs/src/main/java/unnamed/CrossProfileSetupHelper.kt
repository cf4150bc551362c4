// Stand-ins for the unidentified library types ResumableCall.java uses: the owner of the suspend call
// whose state machine ResumableCall is (Java sees execute(Continuation)), and CallState, the value it
// keeps across a suspension (L$0).
package unnamed

interface CrossProfileSetupHelper {
    suspend fun execute(): Any?
}

open class CallState
