package unnamed;

/* Stands in for Compose UI's TraversableNode: nodes of one kind find each other by this key. */
public interface PrefetchNode {
    Object getNodeName();
}
