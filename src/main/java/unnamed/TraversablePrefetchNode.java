/*
 * Node holding a mutable PrefetchState; getNodeName returns a fixed Compose lazy-layout key
 * string.
 */
package unnamed;

public final class TraversablePrefetchNode extends PrefetchNodeBase implements PrefetchNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getNodeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
