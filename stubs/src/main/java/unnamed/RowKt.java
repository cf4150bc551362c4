package unnamed;

/* Stands in for Compose foundation.layout's RowKt under PlaylistHeader's name (= RowPolicies). */
public class RowKt extends RowPolicies {
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Session session, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
