/*
 * Stand-in for a callback's registration with the back dispatcher: it takes back presses while
 * its callback is enabled and setLifecycleEnabled(true) says its lifecycle is started.
 */
package unnamed;

public final class BackCallbackRegistration {
    private final OnBackPressedCallback callback;
    private final Runnable onBack;
    private boolean lifecycleEnabled;
    OnBackPressedDispatcher dispatcher;

    public BackCallbackRegistration(OnBackPressedCallback callback, Runnable onBack) {
        this.callback = callback;
        this.onBack = onBack;
    }

    public void setLifecycleEnabled(boolean enabled) {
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
