/*
 * Holds per-sample tables for one track and finds samples by timestamp. The constructor requires
 * times, flags and sizes to match timesUs in length and tags the final entry of flags. The floor
 * and ceil lookups binary search timesUs directly when isSorted is set, and otherwise search it
 * through sortedOrder, which must list sample indices in ascending timestamp order.
 */
package unnamed;

/**
 * An index that allows retrieving samples by presentation timestamp.
 */
public final class SampleIndex {

    public SampleIndex(
            TrackDescription trackType,
            long[] times,
            int[] flags,
            int sampleCount,
            long[] timesUs,
            int[] sizes,
            int[] sortedOrder,
            boolean isSorted,
            long durationUs,
            int trackId) {
        ArgumentChecks.checkArgument(flags.length == timesUs.length);
        ArgumentChecks.checkArgument(times.length == timesUs.length);
        ArgumentChecks.checkArgument(sizes.length == timesUs.length);
        this.trackType = trackType;
        this.times = times;
        this.flags = flags;
        this.sampleCount = sampleCount;
        this.timesUs = timesUs;
        this.sizes = sizes;
        this.sortedOrder = sortedOrder;
        this.isSorted = isSorted;
        this.durationUs = durationUs;
        this.trackId = trackId;
        // The final flags entry is tagged in the caller's own array, since flags is stored without
        // a copy; an empty array is left alone.
        if (flags.length > 0) {
            // Marks the last sample.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the earliest sample that has the greatest timestamp at or before
     * {@code timeUs}, or -1 if there is none.
     */
    public int getFloorIndex(long timeUs) {
        long[] timesUs = this.timesUs;
        // An empty timesUs returns -1 without reading sortedOrder.
        if (timesUs.length > 0) {
            int low = 0;
            if (isSorted) {
                return MediaUtil.binarySearchFloor(timesUs, timeUs, false);
            }
            int[] order = this.sortedOrder;
            int high = order.length - 1;
            int found = -1;
            // found ends at the last position in sortedOrder whose time is at or below timeUs.
            while (low <= high) {
                int middle = (high - low) / 2 + low;
                if (timesUs[order[middle]] <= timeUs) {
                    low = middle + 1;
                    found = middle;
                    continue;
                }
                high = middle - 1;
            }
            if (found == -1) {
                return -1;
            }
            long foundTime = timesUs[order[found]];
            // Only an exact match walks back to the first of equal times. Example: times {30, 10,
            // 20, 20}, order {1, 2, 3, 0}, timeUs 20: the search ends at position 2, the walk
            // stops at position 1, and index 2 is returned.
            if (foundTime == timeUs) {
                for (; found > 0 && timesUs[order[found - 1]] == foundTime; found--) {}
            }
            return order[found];
        }
        return -1;
    }

    /**
     * Returns the index of the latest sample that has the smallest timestamp at or after
     * {@code timeUs}, or -1 if there is none.
     */
    public int getCeilIndex(long timeUs) {
        long[] timesUs = this.timesUs;
        if (timesUs.length > 0) {
            if (isSorted) {
                return MediaUtil.binarySearchCeil(timesUs, timeUs, true);
            }
            int[] order = this.sortedOrder;
            int high = order.length - 1;
            int low = 0;
            int found = -1;
            // found ends at the first position in sortedOrder whose time is at or above timeUs.
            while (low <= high) {
                int middle = (high - low) / 2 + low;
                if (timesUs[order[middle]] >= timeUs) {
                    high = middle - 1;
                    found = middle;
                    continue;
                }
                low = middle + 1;
            }
            if (found == -1) {
                return -1;
            }
            long foundTime = timesUs[order[found]];
            // An exact match walks forward to the last equal time: with the same tables and timeUs
            // 20, position 1 moves to 2 and index 3 is returned.
            if (foundTime == timeUs) {
                int next;
                for (; found < order.length - 1; found = next) {
                    next = found + 1;
                    if (timesUs[order[next]] != foundTime) {
                        break;
                    }
                }
            }
            return order[found];
        }
        return -1;
    }

    public final TrackDescription trackType;

    public final int[] flags;

    public final int sampleCount;

    public final long[] times;

    public final int[] sizes;

    public final long[] timesUs;

    public final int[] sortedOrder;

    public final boolean isSorted;

    public final long durationUs;

    public final int trackId;
}
