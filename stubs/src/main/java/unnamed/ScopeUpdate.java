package unnamed;

import kotlin.jvm.functions.Function2;

/* Stands in for Compose runtime's RecomposeScopeImpl: block = the (Session, Integer) restart lambda. The recording
 * composer recomposes the whole screen from its root, so it keeps the block but does not call it. */
public class ScopeUpdate {
    public Function2 block;
}
