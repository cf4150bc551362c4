/*
 * Mutable period record filled by set, with ad group queries answered from the fixed
 * AdPlaybackInfo.NONE state instead of per-instance data. Position lookups return -1 or a group
 * index depending only on the position, the stored duration and that shared state, and several
 * per-group methods fetch a group and then return a fixed value. equals and hashCode cover the six
 * set fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds information about a period. Ad group lookups use {@link AdPlaybackInfo#NONE}.
 */
public final class TimelinePeriod {

    public Integer groupIndex;

    public Object id;

    public int windowIndex;

    public long durationUs;

    public long positionInWindowUs;

    public boolean isPlaceholder;

    public TimelinePeriod() {
    }

    /**
     * Sets the data held by this period.
     */
    public void set(
            Integer groupIndex,
            Object id,
            int windowIndex,
            long durationUs,
            long positionInWindowUs,
            boolean isPlaceholder) {
        this.groupIndex = groupIndex;
        this.id = id;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.isPlaceholder = isPlaceholder;
    }

    /**
     * Returns the index of a matching ad group, or -1 if there is none.
     */
    public int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackInfo adState = AdPlaybackInfo.NONE;
        long durationUs = this.durationUs;
        int groupCount = adState.groupCount;
        // Long.MIN_VALUE, or a position at or past a duration other than -9223372036854775807L,
        // returns -1 at once.
        if (positionUs == Long.MIN_VALUE || (durationUs != -9223372036854775807L && positionUs >= durationUs)) {
            return -1;
        }
        // The group times of this ad state are zero.
        int index;
        for (index = 0; index < groupCount; index++) {
            // A group can match only when positionUs is negative; for positionUs 5 the loop runs
            // to groupCount and -1 is returned.
            if (0L > positionUs) {
                AdGroupInfo group = adState.getGroup(index);
                int count = group.count;
                // A negative position stops at the first group whose count is -1 or whose
                // nextIndexToPlay(-1) is below its count.
                if (count == -1 || group.nextIndexToPlay(-1) < count) {
                    break;
                }
            }
        }
        if (index < groupCount) {
            // A matched index is still rejected when the duration is set and negative.
            if (durationUs != -9223372036854775807L && 0L > durationUs) {
                return -1;
            }
            return index;
        }
        return -1;
    }

    /**
     * Searches the ad groups from the last one backwards and returns a matching index, or -1 if
     * there is none.
     */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdPlaybackInfo adState = AdPlaybackInfo.NONE;
        int groupCount = adState.groupCount;
        // The search starts at the last group, and getGroup is called for it first.
        int index = groupCount - 1;
        if (index == groupCount - 1) {
            adState.getGroup(index);
        }
        // Long.MIN_VALUE skips this loop and keeps the last group, a non-negative position stops
        // at once on the last group, and a negative one counts down to -1, so -5 returns -1.
        for (; index >= 0 && positionUs != Long.MIN_VALUE; index--) {
            if (positionUs >= 0L) {
                break;
            }
        }
        if (index >= 0) {
            AdGroupInfo group = adState.getGroup(index);
            int count = group.count;
            // With a known count, the group is returned only if some ad has state 0 or 1; a count
            // of -1 returns it unchecked.
            if (count != -1) {
                for (int adIndex = 0; adIndex < count; adIndex++) {
                    int state = group.states[adIndex];
                    if (state == 0 || state == 1) {
                        return index;
                    }
                }
                return -1;
            }
            return index;
        }
        return -1;
    }

    public long getAdDurationUs(int adGroupIndex) {
        AdPlaybackInfo.NONE.getGroup(adGroupIndex);
        // The group is fetched, but the result is 0 for any index getGroup accepts.
        return 0L;
    }

    public int getAdCount(int adGroupIndex) {
        return AdPlaybackInfo.NONE.getGroup(adGroupIndex).nextIndexToPlay(-1);
    }

    /** Returns the stored value for the given ad, or -9223372036854775807L if the count is unset. */
    public long getAdGroupTimeUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroupInfo group = AdPlaybackInfo.NONE.getGroup(adGroupIndex);
        if (group.count != -1) {
            return group.durationsUs[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }

    public boolean hasPlayedAdGroup(int adGroupIndex) {
        AdPlaybackInfo adState = AdPlaybackInfo.NONE;
        int groupCount = adState.groupCount;
        // getGroup runs only for the last group index, and false is returned on every path.
        if (adGroupIndex == groupCount - 1 && adGroupIndex == --groupCount) {
            adState.getGroup(adGroupIndex);
        }
        return false;
    }

    public boolean isServerSideInserted(int adGroupIndex) {
        AdPlaybackInfo.NONE.getGroup(adGroupIndex);
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or one of another class returns false.
        if (o == null || !(TimelinePeriod.class.equals(o.getClass()))) {
            return false;
        }
        TimelinePeriod that = (TimelinePeriod) o;
        return Objects.equals(groupIndex, that.groupIndex)
                && Objects.equals(id, that.id)
                && windowIndex == that.windowIndex
                && durationUs == that.durationUs
                && positionInWindowUs == that.positionInWindowUs
                && isPlaceholder == that.isPlaceholder
                && AdPlaybackInfo.NONE.equals(AdPlaybackInfo.NONE);
    }

    @Override
    public int hashCode() {
        // Seed 7 and multiplier 31; each long is folded by XOR of its high and low halves, so 1L
        // << 32 contributes 1.
        int result = 7;
        result = 31 * result + (groupIndex == null ? 0 : groupIndex.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + windowIndex;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
        result = 31 * result + (isPlaceholder ? 1 : 0);
        result = 31 * result + AdPlaybackInfo.NONE.hashCode();
        return result;
    }
}
