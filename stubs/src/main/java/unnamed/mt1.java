/* material3's OutlinedTextFieldDefaults under the R8 name mt1: i = colors(colorScheme), all unspecified. */
package unnamed;

public final class mt1 {
    private mt1() {
    }

    public static yz2 i(wt colorScheme, Session session) {
        long[] colors = new long[42];
        java.util.Arrays.fill(colors, qt.g);
        return new yz2(colors);
    }
}
