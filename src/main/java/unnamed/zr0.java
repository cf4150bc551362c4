package unnamed;

import kotlin.reflect.KFunction;

/** kotlin.reflect.KFunction under its R8 name: the view-model method references StatusScreen remembers. */
public interface zr0 extends KFunction {
}
