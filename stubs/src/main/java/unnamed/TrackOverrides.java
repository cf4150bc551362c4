/*
 * Stand-in for guava's ImmutableMap as media3 keeps the track-selection overrides: the keys are track groups,
 * and keySet() answers the ImmutableSet (re2) PlayerActivity iterates.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TrackOverrides extends HashMap<TrackGroup, Object> {
    TrackOverrides(Map<TrackGroup, Object> overrides) {
        super(overrides);
    }

    @Override
    public re2<TrackGroup> keySet() {
        return new re2<>(Collections.unmodifiableSet(super.keySet()));
    }
}
