package unnamed;

/* Stands in for Compose UI geometry's Offset.equals on packed offsets. */
public class Offsets {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
