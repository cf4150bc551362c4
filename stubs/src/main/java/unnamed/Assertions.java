/*
 * Stand-in for androidx.media3.common.util.Assertions (checkArgument); ArgumentChecks is the same
 * class under the name SampleIndex uses.
 */
package unnamed;

public class Assertions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

/* media3 Assertions under the name SampleIndex uses. */
final class ArgumentChecks extends Assertions {
}
