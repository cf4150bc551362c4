/*
 * Immutable holder for a label, four float bounds, an id, two selection values, a list of source
 * nodes and an ArrayList of segments. It is iterable through PathSegmentIterator and compared by
 * value across all ten fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PathSegments extends PathNode implements Iterable, KMappedMarker {
    public final float bottom;
    public final float id;
    public final String label;
    public final float left;
    public final ArrayList segments;
    public final List sourceNodes;
    public final float top;
    public final float right;
    public final float selectedId;
    public final float selectedState;

    public PathSegments(String label, float left, float top, float right, float bottom, float id, float selectedId, float selectedState, List sourceNodes, ArrayList segments) {
        this.label = label;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.id = id;
        this.selectedId = selectedId;
        this.selectedState = selectedState;
        this.sourceNodes = sourceNodes;
        this.segments = segments;
    }

    @Override
    public Iterator iterator() {
        // Each call returns a new PathSegmentIterator built over this instance.
        return new PathSegmentIterator(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof PathSegments)) {
            PathSegments pathSegments = (PathSegments) obj;
            // Floats are compared with ==, so a NaN field never matches and 0.0 equals -0.0. label
            // and sourceNodes go through areEqual, and segments through ArrayList.equals, which
            // compares element by element in order.
            return StreamDispatch.areEqual(this.label, pathSegments.label) && this.left == pathSegments.left && this.top == pathSegments.top && this.right == pathSegments.right && this.bottom == pathSegments.bottom && this.id == pathSegments.id && this.selectedId == pathSegments.selectedId && this.selectedState == pathSegments.selectedState && StreamDispatch.areEqual(this.sourceNodes, pathSegments.sourceNodes) && this.segments.equals(pathSegments.segments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds label, then left, top, right, bottom, id, selectedId and selectedState through
        // Helpers.hashFloat with multiplier 31. It then adds sourceNodes and segments in the same
        // way, so every field that equals checks contributes.
        return this.segments.hashCode() + ((this.sourceNodes.hashCode() + Helpers.hashFloat(this.selectedState, Helpers.hashFloat(this.selectedId, Helpers.hashFloat(this.id, Helpers.hashFloat(this.bottom, Helpers.hashFloat(this.right, Helpers.hashFloat(this.top, Helpers.hashFloat(this.left, this.label.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31);
    }
}
