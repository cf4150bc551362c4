package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its R8 name: isBlank (u0) and contains(ignoreCase) (l0). */
public final class kv2 {
    private kv2() {
    }

    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean l0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
