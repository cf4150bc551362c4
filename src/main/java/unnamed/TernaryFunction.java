package unnamed;

import kotlin.jvm.functions.Function3;

/* kotlin's Function3 under the name PlaylistHeader implements. */
public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
}
