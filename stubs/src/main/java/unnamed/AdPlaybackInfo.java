/*
 * Stand-in for androidx.media3.common.AdPlaybackState as TimelinePeriod uses it: NONE (no ad groups),
 * groupCount and getGroup (getAdGroup), which answers a negative index with the placeholder group for
 * removed groups (REMOVED_AD_GROUP: no ads) as media3 does; AdGroupInfo is AdPlaybackState.AdGroup.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackInfo {
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo();
    static final AdGroupInfo REMOVED_GROUP = new AdGroupInfo(0, new int[0], new long[0]);

    public final int groupCount;
    private final AdGroupInfo[] groups;

    public AdPlaybackInfo(AdGroupInfo... groups) {
        this.groups = groups;
        this.groupCount = groups.length;
    }

    public AdGroupInfo getGroup(int index) {
        return index < 0 ? REMOVED_GROUP : groups[index];
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the groups; media3 also compares adsId, the resume position, the content
        // duration and the removed group count.
        return o instanceof AdPlaybackInfo && Arrays.equals(groups, ((AdPlaybackInfo) o).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}

/** One ad group: count (-1 if unknown), each ad's state and duration. */
final class AdGroupInfo {
    public final int count;
    public final int[] states;
    public final long[] durationsUs;

    AdGroupInfo(int count, int[] states, long[] durationsUs) {
        this.count = count;
        this.states = states;
        this.durationsUs = durationsUs;
    }

    /** The index of the next ad to play after lastPlayedIndex: the next one still unavailable (0) or available (1). */
    public int nextIndexToPlay(int lastPlayedIndex) {
        int next = lastPlayedIndex + 1;
        // Skips every ad not in state 0 or 1, even in server-side inserted groups, where media3
        // returns the next index whatever its state.
        while (next < states.length && states[next] != 0 && states[next] != 1) {
            next++;
        }
        return next;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdGroupInfo)) {
            return false;
        }
        AdGroupInfo that = (AdGroupInfo) o;
        return count == that.count && Arrays.equals(states, that.states) && Arrays.equals(durationsUs, that.durationsUs);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * count + Arrays.hashCode(states)) + Arrays.hashCode(durationsUs);
    }
}
