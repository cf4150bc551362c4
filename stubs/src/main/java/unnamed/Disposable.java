package unnamed;

/* Stands in for Compose runtime's RememberObserver: onAttached = onRemembered, onDetached = onAbandoned, dispose = onForgotten. */
public interface Disposable {
    void onAttached();

    void onDetached();

    void dispose();
}
