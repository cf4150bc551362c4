package unnamed;

/* Stands in for Compose UI's TextUnit: n.sp packs the Sp type (1L << 32) with the float bits of n. */
public class Units {
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
