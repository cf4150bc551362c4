/*
 * Keeps a text range as one long, with the start offset in the high 32 bits and the end in the low
 * 32, so static helpers can read it without allocating; the class wraps that long for equality,
 * hashing and text form.
 */
package unnamed;

/**
 * Represents a range of text in some text-based object.
 * Packs the start offset (high 32 bits) and end offset (low 32 bits) into a single long.
 */
public final class TextRange {
    public final long packed;

    public static boolean equalsObject(long j, Object obj) {
        return (obj instanceof TextRange) && j == ((TextRange) obj).packed;
    }

    public static final boolean packedEquals(long a, long b) {
        return a == b;
    }


    public static final long ZERO = TextRangePacking.pack(0, 0);

    public static final int ZERO_START = 0;

    public static final boolean isCollapsed(long j) {
        return ((int) (j >> 32)) == ((int) (j & 0xffffffffL));
    }

    public static final int length(long j) {
        // With start 5 and end 2 the range is reversed, min is 2, max is 5 and length is 3.
        return max(j) - min(j);
    }

    public static final int max(long j) {
        return Math.max((int) (j >> 32), (int) (j & 0xffffffffL));
    }

    public static final int min(long j) {
        return Math.min((int) (j >> 32), (int) (j & 0xffffffffL));
    }

    public static final boolean isReversed(long j) {
        // Casting j << 0 to int keeps the low 32 bits, the same end value the mask gives
        // elsewhere.
        return ((int) (j >> 32)) > ((int) (j << 0));
    }

    public static String formatPacked(long j) {
        return "TextRange(" + ((int) (j >> 32)) + ", " + ((int) (j << 0)) + ')';
    }

    public TextRange(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsObject(packed, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return formatPacked(packed);
    }
}
