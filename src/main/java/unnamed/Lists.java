/*
 * Gives Java code the kotlin.collections helpers as plain static calls, each passing its arguments
 * straight through.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Forwards the collection helpers the decompiled files call under this name to kotlin.collections. */
public final class Lists {
    private Lists() {
    }

    /**
     * Builds a new list of first's elements followed by second's, leaving both inputs unchanged.
     */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /**
     * Gives null both for an empty list and when the first element is itself null.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Drops duplicates and keeps first-seen iteration order.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Stable sort into a new list: elements that compare equal keep their input order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> order) {
        return CollectionsKt.sortedWith(items, order);
    }
}
