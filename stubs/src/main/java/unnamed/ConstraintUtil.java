package unnamed;

/* Stands in for Compose UI's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed 16 bits each (stand-in packing). */
public class ConstraintUtil {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) (minWidth & 0xFFFF) << 48) | ((long) (maxWidth & 0xFFFF) << 32) | ((long) (minHeight & 0xFFFF) << 16) | (maxHeight & 0xFFFF);
    }
}
