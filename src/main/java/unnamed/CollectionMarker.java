package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/* kotlin's KMappedMarker (a read-only Kotlin collection) under the name PathSegments implements. */
public interface CollectionMarker extends KMappedMarker {
}
