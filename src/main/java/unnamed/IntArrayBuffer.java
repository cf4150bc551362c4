/*
 * Growable int buffer: elements holds the capacity, length counts the used slots, and createArray
 * returns a copy trimmed to length.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends ArrayBufferBase {
    public int[] elements;
    public int length;

    @Override // unnamed.ArrayBufferBase
    public final Object createArray() {
        return Arrays.copyOf(this.elements, this.length);
    }

    @Override // unnamed.ArrayBufferBase
    public final void ensureCapacity(int requestedArrayLength) {
        int[] iArr = this.elements;
        if (iArr.length < requestedArrayLength) {
            // Grows to double the old capacity, or to the request if that is larger. Capacity 8
            // asked for 10 becomes 16; asked for 20 it becomes 20. A zero-length array doubles to
            // 0, so the request wins.
            int newLength = iArr.length * 2;
            if (requestedArrayLength < newLength) {
                requestedArrayLength = newLength;
            }
            this.elements = Arrays.copyOf(this.elements, requestedArrayLength);
        }
    }

    @Override // unnamed.ArrayBufferBase
    public final int getSize() {
        return this.length;
    }
}
