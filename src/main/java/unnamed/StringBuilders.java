/*
 * Builds one text in two steps: start puts five pieces into a new builder, and finish appends a
 * value and a suffix to that builder and returns the text, so finishing one builder twice appends
 * twice.
 */
package unnamed;

/** Outlined string-template pieces; a null value prints "null", as in a Kotlin template. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
