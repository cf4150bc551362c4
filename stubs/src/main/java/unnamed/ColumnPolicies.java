package unnamed;

/* Stands in for Compose foundation.layout's columnMeasurePolicy. */
public class ColumnPolicies {
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Session session, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
