package unnamed;

/* Stands in for Compose foundation.layout's rowMeasurePolicy. */
public class RowPolicies {
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Session session, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
