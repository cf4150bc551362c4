package unnamed;

/* Stands in for Compose UI's TextUnit (sp) and invalidateSemantics under the names PlaylistHeader and TextElement use. */
public class UiUtils extends Units {
    /* The recording composer keeps no semantics tree; it counts the request on the node. */
    public static void invalidateSemantics(PrefetchNodeBase node) {
        node.invalidations++;
    }
}
