/* Compose runtime's RecomposeScopeImpl under its R8 name uc2 (= ScopeUpdate); d is its restart block. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class uc2 extends ScopeUpdate {
    public Function2 d;
}
