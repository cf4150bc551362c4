/*
 * Stand-in for guava's ImmutableList (R8 name oe2): n is the empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class oe2 {
    public static final List n = Collections.emptyList();
}
