package unnamed;

/* Stands in for Compose UI text's TextStyle: its span style and line height. */
public class TextStyleSpec {
    public final SpanStyle spanStyle;
    public final long lineHeight;

    public TextStyleSpec(SpanStyle spanStyle, long lineHeight) {
        this.spanStyle = spanStyle;
        this.lineHeight = lineHeight;
    }

    /* hasSameLayoutAffectingAttributes: font size and line height. */
    public boolean sameLayoutAttributes(TextStyleSpec other) {
        // Compose also compares font, weight, spacing and paragraph settings.
        return this == other || (spanStyle.fontSize == other.spanStyle.fontSize && lineHeight == other.lineHeight);
    }
}
