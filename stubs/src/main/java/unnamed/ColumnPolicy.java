package unnamed;

/* Stands in for Compose foundation.layout's Column measure policy. */
public class ColumnPolicy extends MeasurePolicy {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super("column", arrangement, alignment);
    }
}
