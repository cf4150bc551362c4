/* material3's OutlinedTextFieldDefaults: colors(colorScheme), all unspecified. */
package unnamed;

public final class TextFieldDefaults {
    private TextFieldDefaults() {
    }

    /**
     * Ignores colorScheme; material3 derives every colour from it.
     */
    public static TextFieldColors colors(ColorScheme colorScheme, Session session) {
        long[] colors = new long[42];
        java.util.Arrays.fill(colors, ColorUtils.unspecified);
        return new TextFieldColors(colors);
    }
}
