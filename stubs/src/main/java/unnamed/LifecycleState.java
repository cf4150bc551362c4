/*
 * Stand-in for androidx.lifecycle.Lifecycle.State, in androidx's order (a later state compares greater).
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    /**
     * androidx also has RESUMED, after STARTED.
     */
    STARTED
}
