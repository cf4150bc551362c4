package unnamed;

/* Stands in for Compose UI's invalidateDraw: the recording composer draws nothing; it counts the request on the node. */
public class DrawUtils {
    public static void invalidateDraw(PrefetchNodeBase node) {
        node.invalidations++;
    }
}
