/* Compose foundation.layout's columnMeasurePolicy under the R8 name hu (= ColumnPolicies.columnPolicy). */
package unnamed;

public final class hu {
    private hu() {
    }

    public static ju a(VerticalArrangement arrangement, HorizontalAlignment alignment, Session session, int changed) {
        ColumnPolicy policy = ColumnPolicies.columnPolicy(arrangement, alignment, session, changed);
        return new ju(policy.arrangement, policy.alignment);
    }
}
