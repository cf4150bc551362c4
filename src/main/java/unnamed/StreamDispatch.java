/*
 * Static forwarders to Kotlin runtime helpers: three equality names share one null-aware check,
 * two helpers pass straight through, and two marker calls do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/** Forwards the checks the decompiled files call under this name to kotlin's own. */
public final class StreamDispatch {
    private StreamDispatch() {
    }

    /**
     * Intrinsics.areEqual is true for two nulls, false when only one is null, and otherwise uses
     * first.equals(second); matchesType and isNamed give the same answer.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matchesType(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isNamed(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Returns radix unchanged when it lies in 2 to 36, and throws IllegalArgumentException
     * otherwise.
     */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /* Compose's source-information markers around a composable call (ActionHandler): the recording composer keeps
     * no source information, so opening and closing one does nothing. */
    public static void open(String label, String logLabel, Session session, Object sourceInformation) {
    }

    public static void close(String label, String logLabel, Session session, Object sourceInformation) {
    }
}
