package unnamed;

/* Stands in for Compose foundation.layout's RowMeasurePolicy under PlaylistHeader's name (= RowPolicy). */
public class RowMeasurePolicy extends RowPolicy {
    public RowMeasurePolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
