/*
 * Serializes int arrays element by element: decoding fills an IntArrayBuffer that starts small and
 * grows as elements arrive, and encoding writes each int together with its position. The shared
 * INSTANCE uses the standard int serializer for elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends ArrayElementsSerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE);

    @Override
    public final ArrayBufferBase builder() {
        // The builder starts with room for 10 ints and length 0.
        int[] buffer = new int[10];
        IntArrayBuffer intArrayBuffer = new IntArrayBuffer();
        intArrayBuffer.elements = buffer;
        intArrayBuffer.length = 0;
        return intArrayBuffer;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        IntArrayBuffer intArrayBuffer = (IntArrayBuffer) obj;
        int value = decoder.decodeIntElement(descriptor, index);
        // Runs before every write. length is the next free slot and grows by one per element.
        ArrayBufferBase.ensureCapacityDefault(intArrayBuffer);
        intArrayBuffer.elements[intArrayBuffer.length++] = value;
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] array = (int[]) obj;
        // The size is the array's own length, so every element is counted.
        return array.length;
    }

    public IntArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        int[] array = (int[]) obj;
        // Writes only the first size elements; a size above array.length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            int value = array[index];
            encoder.beginElement(descriptor, index);
            encoder.encodeInt(value);
        }
    }
}
