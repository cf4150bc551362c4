/* kotlin's Intrinsics.throwUninitializedPropertyAccessException under the R8 name w51 (PlayerActivity). */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class w51 {
    private w51() {
    }

    public static void Y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
