package unnamed;

/* Stands in for androidx.collection's MutableSetWrapper (R8 name ns1): k = the wrapped ScatterSet. */
public class ns1 {
    public final ScatterSet k;

    public ns1(ScatterSet set) {
        this.k = set;
    }
}
