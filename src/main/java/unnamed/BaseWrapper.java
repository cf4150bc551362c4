package unnamed;

public abstract class BaseWrapper {
    public final ActionRunner source;

    /**
     * The runner is stored as given; null is not rejected here.
     */
    public BaseWrapper(ActionRunner action) {
        this.source = action;
    }
}
