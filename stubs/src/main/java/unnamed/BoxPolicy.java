package unnamed;

/* Stands in for Compose foundation.layout's Box measure policy. */
public class BoxPolicy extends MeasurePolicy {
    public BoxPolicy(Object arrangement, Object alignment) {
        super("box", arrangement, alignment);
    }
}
