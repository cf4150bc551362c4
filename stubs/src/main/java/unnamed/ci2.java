/* Compose foundation.layout's rowMeasurePolicy under the R8 name ci2 (= RowPolicies.rowPolicy). */
package unnamed;

public final class ci2 {
    private ci2() {
    }

    public static di2 a(HorizontalArrangement arrangement, VerticalAlignment alignment, Session session, int changed) {
        RowPolicy policy = RowPolicies.rowPolicy(arrangement, alignment, session, changed);
        return new di2(policy.arrangement, policy.alignment);
    }
}
