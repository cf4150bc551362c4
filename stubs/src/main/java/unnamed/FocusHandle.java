package unnamed;

/* Stands in for Compose UI's FocusRequester: requestFocus focuses the node it is attached to and fires its onFocused. */
public class FocusHandle {
    public ComposeNode node;
    /* Kept across passes: the node holding the handle in a later pass is focused too. */
    public boolean focused;

    public void requestFocus() {
        if (node == null) {
            throw new IllegalStateException("FocusRequester is not initialized");
        }
        focused = true;
        node.focused = true;
        if (node.onFocused != null) {
            node.onFocused.release();
        }
    }
}
