/*
 * Joins five strings in order with Java's + operator, so a null argument adds the text "null".
 */
package unnamed;

/* Plain string concatenation under the name the decompiled files call. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
