package unnamed

@JvmField
val textInputSessionKey: yf0 = yf0(sh1(18), 1)

/** Establishes a platform text-input session for an attached node. */
suspend fun establishTextInputSession(node: ke1, block: BlockLambda) {
    // An unattached node only logs, and no session is started.
    if (node.j.w) {
        val sessionOwner = bg.J(node)
        val localMap = bg.I(node).K as u22
        // A session starts only when nothing is mapped to textInputSessionKey.
        if (bg.E(localMap, textInputSessionKey) == null) {
            startTextInput(sessionOwner, block)
        } else {
            zl0.n()
        }
    } else {
        Checks.throwIllegalStateException("establishTextInputSession called from an unattached node")
    }
}

suspend fun startTextInput(sessionOwner: j02, block: BlockLambda) {
    (sessionOwner as a6).J(block)
}
