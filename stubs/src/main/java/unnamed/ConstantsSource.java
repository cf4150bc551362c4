package unnamed;

/* Stands in for the R8-merged class behind ConstantsSource: Compose UI's invalidateMeasurement, and get(n), which
 * in the app answers a hidden string. The stand-in does not decode: get answers null. */
public class ConstantsSource {
    public static Object get(int index) {
        return null;
    }

    /* The recording composer measures nothing; it counts the request on the node. */
    public static void invalidateMeasurement(PrefetchNodeBase node) {
        node.invalidations++;
    }
}
