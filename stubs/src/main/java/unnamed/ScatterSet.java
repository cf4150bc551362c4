package unnamed;

/* Stands in for androidx.collection ScatterSet's table: a = metadata words (8 control bytes each), b = elements. */
public class ScatterSet {
    public final long[] a;
    public final Object[] b;

    public ScatterSet(long[] metadata, Object[] elements) {
        this.a = metadata;
        this.b = elements;
    }
}
