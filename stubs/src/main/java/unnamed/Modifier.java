package unnamed;

import java.util.List;

/* Stands in for Compose UI's Modifier: a chain of elements. then() joins two chains; collect() lists the elements. */
public interface Modifier {
    default UiModifier then(Modifier other) {
        return UiModifier.of(this, other);
    }

    default void collect(List<Object> out) {
        out.add(this);
    }
}
