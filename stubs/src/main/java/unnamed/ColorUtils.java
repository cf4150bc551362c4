package unnamed;

/* Stands in for Compose UI's Color helpers: an sRGB colour is its ARGB int in the high 32 bits of the long. */
public class ColorUtils {
    public static final long black = color(0xFF000000);
    /* Color.Unspecified. */
    public static final long unspecified = 16L;

    public static long color(int argb) {
        return ((long) argb) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /* Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return color((argb(color) & 0x00FFFFFF) | (a << 24));
    }

    public static String describe(long color) {
        return String.format("#%08X", argb(color));
    }
}
