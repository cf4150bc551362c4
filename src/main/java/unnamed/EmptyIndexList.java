/*
 * A list that is always empty: size and capacity are 0, indexOf returns -1 for any element, and
 * get throws IndexOutOfBoundsException for every index.
 */
package unnamed;

public final class EmptyIndexList extends AbstractIndexList {
    @Override
    public final Object get(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int indexOf(Object element) {
        return -1;
    }

    @Override
    public final int capacity() {
        return 0;
    }

    @Override
    public final int size() {
        return 0;
    }
}
