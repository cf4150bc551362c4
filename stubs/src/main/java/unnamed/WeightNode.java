package unnamed;

/* Stands in for Compose foundation's LayoutWeightNode. */
public class WeightNode extends PrefetchNodeBase {
    public float weight;
    public boolean fill;
}
