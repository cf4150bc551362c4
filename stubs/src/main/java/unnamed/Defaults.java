package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/* Stands in for Compose UI's RectangleShape holder; listOf forwards to kotlin's CollectionsKt.listOf. */
public class Defaults {
    public static final RectShape rectangle = new RectShape();

    public static <T> List<T> listOf(T[] values) {
        return CollectionsKt.listOf(values);
    }
}
