/*
 * noWhenBranch always throws NoWhenBranchMatchedException, for a when over a closed type that
 * matched no branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/* Kotlin's exhaustive-when failure under the name LicenseScreenKt calls. */
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
