package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stands in for Compose UI's CombinedModifier: the element chain every modifier factory of the stand-in returns. */
public class UiModifier implements Modifier {
    public final List<Object> elements;

    public UiModifier(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    /**
     * Both chains are flattened into one list here, where Compose's CombinedModifier keeps the
     * outer and inner modifiers as a pair.
     */
    public static UiModifier of(Modifier first, Modifier second) {
        List<Object> all = new ArrayList<>();
        if (first != null) {
            first.collect(all);
        }
        if (second != null) {
            second.collect(all);
        }
        return new UiModifier(all);
    }

    /* first followed by one element. */
    public static UiModifier with(Modifier first, String name, Object value) {
        return of(first, new ModifierElement(name, value));
    }

    @Override
    public void collect(List<Object> out) {
        out.addAll(elements);
    }
}
