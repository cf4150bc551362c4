package unnamed;

/* Stands in for Compose runtime's RememberObserverHolder: the observer it holds. */
public class DisposableHolder {
    public final Disposable disposable;

    public DisposableHolder(Disposable disposable) {
        this.disposable = disposable;
    }
}
