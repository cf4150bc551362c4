/*
 * Stand-in for androidx.activity's LifecycleOnBackPressedCancellable (R8 name k70): enables a back handler
 * while its lifecycle is started and removes it when the lifecycle is destroyed.
 */
package unnamed;

public final class k70 implements LifecycleObserver {
    private final ix1 handler;
    private final LifecycleRegistry lifecycle;

    public k70(ix1 handler, nx1 dispatcher, LifecycleRegistry lifecycle) {
        this.handler = handler;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            handler.remove();
            lifecycle.removeObserver(this);
        } else {
            handler.g(state == LifecycleState.STARTED);
        }
    }
}
