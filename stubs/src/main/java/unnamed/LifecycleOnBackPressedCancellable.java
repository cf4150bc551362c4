/*
 * Stand-in for androidx.activity's LifecycleOnBackPressedCancellable: enables a back handler
 * while its lifecycle is started and removes it when the lifecycle is destroyed.
 */
package unnamed;

public final class LifecycleOnBackPressedCancellable implements LifecycleObserver {
    private final BackCallbackRegistration handler;
    private final LifecycleRegistry lifecycle;

    /**
     * The dispatcher is ignored, and unlike androidx this does not add itself as the lifecycle's
     * observer.
     */
    public LifecycleOnBackPressedCancellable(BackCallbackRegistration handler, OnBackPressedDispatcher dispatcher, LifecycleRegistry lifecycle) {
        this.handler = handler;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            handler.remove();
            lifecycle.removeObserver(this);
        } else {
            handler.setLifecycleEnabled(state == LifecycleState.STARTED);
        }
    }
}
