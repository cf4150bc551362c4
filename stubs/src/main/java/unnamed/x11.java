/*
 * Stand-in for guava's UnmodifiableIterator (R8 name x11): an iterator that cannot remove.
 */
package unnamed;

import java.util.Iterator;

public final class x11<E> implements Iterator<E> {
    private final Iterator<E> iterator;

    public x11(Iterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }
}
