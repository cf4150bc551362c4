/*
 * Stand-in for a callback's registration with the back dispatcher (R8 name ix1): it takes back presses while
 * its callback is enabled and g(true) says its lifecycle is started.
 */
package unnamed;

public final class ix1 {
    private final qg0 callback;
    private final Runnable onBack;
    private boolean lifecycleEnabled;
    nx1 dispatcher;

    public ix1(qg0 callback, Runnable onBack) {
        this.callback = callback;
        this.onBack = onBack;
    }

    public void g(boolean enabled) {
        lifecycleEnabled = enabled;
    }

    boolean isEnabled() {
        return lifecycleEnabled && callback.isEnabled();
    }

    void handle() {
        onBack.run();
    }

    void remove() {
        if (dispatcher != null) {
            dispatcher.handlers.remove(this);
            dispatcher = null;
        }
    }
}
