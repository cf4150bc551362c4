package unnamed;

/* Stands in for the layout-node callback argument ViewLayoutAction's third kind receives. */
public class NodeEvent {
}
