/*
 * Static forwarders from Java to the kotlin.text extensions of the same names; each returns
 * whatever the extension returns.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Forwards the string helpers the decompiled files call under this name to kotlin.text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Removes leading and trailing characters for which Char.isWhitespace holds; an all-blank text
     * becomes empty.
     */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /**
     * Returns text unchanged when it does not start with prefix; removeSuffix does the same at the
     * end.
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * take and drop throw IllegalArgumentException for a negative count; a count past the length
     * gives the whole text (take) or an empty one (drop).
     */
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static String drop(String text, int count) {
        return StringsKt.drop(text, count);
    }
}
