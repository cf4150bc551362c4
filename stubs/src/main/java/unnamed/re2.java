/*
 * Stand-in for guava's ImmutableSet (R8 name re2): h_2() is its iterator, an UnmodifiableIterator (x11).
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class re2<E> extends AbstractSet<E> {
    private final Set<E> elements;

    public re2(Set<E> elements) {
        this.elements = elements;
    }

    public x11<E> h_2() {
        return new x11<>(elements.iterator());
    }

    @Override
    public Iterator<E> iterator() {
        return h_2();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
