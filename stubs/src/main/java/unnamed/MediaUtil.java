/*
 * Stand-in for androidx.media3.common.util.Util (also called Util and SeekUtil by the fragments, thin
 * subclasses of this one): the binary searches SampleIndex, SeekTable and PlaylistChunkSource use,
 * and EMPTY_BYTE_ARRAY.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MediaUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * Util.binarySearchFloor(array, value, inclusive = true, stayInBounds): on an exact match the first
     * index of the run of equal values, else the index of the last value smaller than value; when
     * there is none, -1, or 0 if stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Util.binarySearchCeil(array, value, inclusive, stayInBounds = false): on an exact match the last
     * index of the run of equal values (if inclusive; else the first larger value), else the index of
     * the first value larger than value; -1 when there is none, as SampleIndex.getCeilIndex documents.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (++index < array.length && array[index] == value) {}
            if (inclusive) {
                index--;
            }
        }
        // Util.binarySearchCeil with stayInBounds false gives array.length when no value is large
        // enough, but this gives -1; for {10, 20, 30} and 40, binarySearch gives -4, so index is
        // 3, which is not below the length, and the result is -1 where media3 gives 3.
        return index < array.length ? index : -1;
    }

    /**
     * Util.binarySearchFloor(segments, value, inclusive = true, stayInBounds) over a list of elements
     * comparable to value (HLS segments by relative start time).
     */
    public static <T> int binarySearchSegments(List<? extends Comparable<? super T>> list, T value, boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && list.get(index - 1).compareTo(value) == 0) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Util.binarySearchFloor(LongArray, value, inclusive = true, stayInBounds = true): the first index
     * of an exact run, else the last smaller value; 0 when every value is larger.
     */
    public static int binarySearchFloor(LongList list, long value) {
        int low = 0;
        int high = list.size - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            if (list.get(middle) < value) {
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        if (high + 1 < list.size && list.get(high + 1) == value) {
            high++;
        } else if (high == -1) {
            high = 0;
        }
        return high;
    }
}
