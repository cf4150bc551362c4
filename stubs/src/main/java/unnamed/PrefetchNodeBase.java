package unnamed;

/* Stands in for Compose UI's Modifier.Node: attachment state and the layout node it sits on. */
public abstract class PrefetchNodeBase {
    public boolean isAttached;
    public UiNode layoutNode;
    /* Invalidation requests (semantics, measurement, draw) the node received. */
    public int invalidations;
}
