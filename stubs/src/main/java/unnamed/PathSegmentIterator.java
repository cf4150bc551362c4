package unnamed;

import java.util.Iterator;

/* Stands in for Compose UI vector's VectorGroup iterator: walks the group's children (segments). */
public class PathSegmentIterator implements Iterator<Object> {
    private final Iterator<?> children;

    public PathSegmentIterator(PathSegments group) {
        this.children = group.segments.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}
