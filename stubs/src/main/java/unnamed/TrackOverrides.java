/*
 * Stand-in for guava's ImmutableMap as media3 keeps the track-selection overrides: the keys are track groups,
 * and keySet() answers guava's ImmutableSet, which PlayerActivity iterates.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

/**
 * This map is mutable, unlike guava's ImmutableMap, so put and remove work on it.
 */
public final class TrackOverrides extends HashMap<TrackGroup, Object> {
    TrackOverrides(Map<TrackGroup, Object> overrides) {
        super(overrides);
    }

    @Override
    public ImmutableSet<TrackGroup> keySet() {
        return ImmutableSet.copyOf(super.keySet());
    }
}
