/*
 * Starts a text-input session for an attached modifier node. When the node's composition locals
 * hold no value under textInputSessionKey, the block runs through the owner's session; otherwise
 * the intercepted path is taken.
 */
package unnamed

@JvmField
val textInputSessionKey: StaticProvidableCompositionLocal = StaticProvidableCompositionLocal(DefaultValueLambda(18), 1)

/** Establishes a platform text-input session for an attached node. */
suspend fun establishTextInputSession(node: PlatformTextInputModifierNode, block: BlockLambda) {
    // An unattached node throws, and no session is started.
    if (node.node.isAttached) {
        val sessionOwner = DelegatableNodes.requireOwner(node)
        val localMap = DelegatableNodes.requireLayoutNode(node).compositionLocalMap
        if (localMap.get(textInputSessionKey) == null) {
            startTextInput(sessionOwner, block)
        } else {
            TextInputInterceptors.interceptedTextInputSession()
        }
    } else {
        Checks.throwIllegalStateException("establishTextInputSession called from an unattached node")
    }
}

/**
 * The owner must be an AndroidComposeView; any other NodeOwner makes this cast throw
 * ClassCastException.
 */
suspend fun startTextInput(sessionOwner: NodeOwner, block: BlockLambda) {
    (sessionOwner as AndroidComposeView).textInputSession(block)
}
