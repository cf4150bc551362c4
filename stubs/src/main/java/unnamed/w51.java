/* Compose runtime's collectAsState under the R8 name w51 (= FlowState.collect). */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class w51 {
    private w51() {
    }

    public static qs1 s(StateFlow flow, Session session) {
        return new qs1(FlowState.collect(flow, session));
    }

    /* PlayerActivity's use of the same R8 name: kotlin's Intrinsics.throwUninitializedPropertyAccessException. */
    public static void Y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
