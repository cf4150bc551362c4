/*
 * An abstract growable array buffer: subclasses make the final array, report how many elements it
 * holds and grow its storage.
 */
package unnamed;

/** kotlinx.serialization's PrimitiveArrayBuilder under the fragment's names (build, ensureCapacity, position). */
public abstract class ArrayBufferBase {
    public abstract Object createArray();

    public abstract void ensureCapacity(int requestedArrayLength);

    public abstract int getSize();

    /** ensureCapacity's default argument: room for one more element. */
    public static void ensureCapacityDefault(ArrayBufferBase buffer) {
        // Requests size + 1, so a buffer holding 3 elements is grown to room for at least 4.
        buffer.ensureCapacity(buffer.getSize() + 1);
    }
}
