package unnamed;

/* Stands in for Compose UI text's packInts: start in the high 32 bits, end in the low 32. */
public class TextRangePacking {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
