package unnamed;

/* Stands in for androidx.collection's MutableSetWrapper: parent = the wrapped ScatterSet. */
public class MutableSetWrapper {
    public final ScatterSet parent;

    public MutableSetWrapper(ScatterSet set) {
        this.parent = set;
    }
}
