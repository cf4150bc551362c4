package unnamed;

/* Stands in for Compose UI text's SpanStyle: colour (a draw attribute) and font size (a layout attribute). */
public class SpanStyle {
    public final long color;
    public final long fontSize;

    public SpanStyle(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }

    /* hasSameNonLayoutAttributes: only what drawing uses. */
    public boolean sameDrawAttributes(SpanStyle other) {
        // Compose also compares brush, shadow and decoration.
        return this == other || color == other.color;
    }
}
