/*
 * Abstract base that keeps a two-argument Kotlin function in a final field for subclasses.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class BaseWrapper {
    public final Function2 source;

    public BaseWrapper(Function2 action) {
        this.source = action;
    }
}
