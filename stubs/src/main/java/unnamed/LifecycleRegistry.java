/*
 * Stand-in for androidx.lifecycle.LifecycleRegistry: the current state and the observers told of each change.
 * An observer added after creation is told the current state at once, as androidx brings it up to date.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /* Holds the lifecycle coroutine scope once one is made. */
    public final ScopeHolder internalScopeRef = new ScopeHolder();
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        if (currentState.compareTo(LifecycleState.CREATED) >= 0) {
            observer.onStateChanged(currentState);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Observers are told even when the state is unchanged, whereas androidx returns early when the
     * new state equals the current one.
     */
    public void setCurrentState(LifecycleState state) {
        currentState = state;
        for (LifecycleObserver observer : observers) {
            observer.onStateChanged(state);
        }
    }
}
