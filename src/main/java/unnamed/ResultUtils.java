/*
 * Exposes Kotlin's Result failure check to Java as a static call.
 */
package unnamed;

import kotlin.ResultKt;

/** kotlin's Result.throwOnFailure under the name ActionRunnerLambda calls it by. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * Throws the held exception when result is a failure and returns normally otherwise.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
