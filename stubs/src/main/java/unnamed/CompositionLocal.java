package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for Compose runtime's CompositionLocal: a key whose value comes from a LocalMap or its default. */
public class CompositionLocal {
    public final Function0<?> defaultFactory;

    public CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        // The factory runs on every call here, unlike Compose, which computes the default once.
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
