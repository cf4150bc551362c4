package unnamed;

import kotlin.jvm.internal.Intrinsics;

/* kotlin's Intrinsics.areEqual under the name TextElement calls. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
