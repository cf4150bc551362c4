package unnamed;

import java.util.HashMap;
import java.util.Map;

/* Stands in for Compose runtime's PersistentCompositionLocalMap: CompositionLocal -> provided value. */
public class LocalMap {
    public final Map<CompositionLocal, Object> values = new HashMap<>();

    /* The provided value, or the local's default when none is provided. */
    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
