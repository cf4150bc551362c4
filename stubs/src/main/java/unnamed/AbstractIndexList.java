// Stands in for the base class of EmptyIndexList, an indexed list of a bundled library (which one is
// unclear; the decompiled fragment names only these members).
package unnamed;

public abstract class AbstractIndexList {
    public abstract Object get(int index);

    public abstract int indexOf(Object element);

    public abstract int capacity();

    public abstract int size();
}
