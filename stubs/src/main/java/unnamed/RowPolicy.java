package unnamed;

/* Stands in for Compose foundation.layout's Row measure policy. */
public class RowPolicy extends MeasurePolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super("row", arrangement, alignment);
    }
}
