package unnamed;

/* Stands in for androidx.collection ScatterSet's table: metadata words (8 control bytes each) and elements. */
public class ScatterSet {
    public final long[] metadata;
    public final Object[] elements;

    public ScatterSet(long[] metadata, Object[] elements) {
        this.metadata = metadata;
        this.elements = elements;
    }
}
