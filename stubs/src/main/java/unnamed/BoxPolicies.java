package unnamed;

/* Stands in for Compose foundation.layout's maybeCachedBoxMeasurePolicy. */
public class BoxPolicies {
    public static BoxPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, unlike Compose, whose Box policy honours it.
        return new BoxPolicy(null, alignment);
    }
}
