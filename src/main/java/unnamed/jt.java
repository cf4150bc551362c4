package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its R8 name: sortedWith (l0) and getOrNull with the index first (d0). */
public final class jt {
    private jt() {
    }

    public static <T> List<T> l0(Iterable<? extends T> items, Comparator<? super T> order) {
        return CollectionsKt.sortedWith(items, order);
    }

    public static <T> T d0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
