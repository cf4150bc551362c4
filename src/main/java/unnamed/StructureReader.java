/*
 * Wraps a CompositeDecoder so the data classes' deserializers can read a structure through it.
 * They loop on nextIndex, read each element by its index with the matching method, and call end
 * once the loop stops.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The data classes' name for kotlinx.serialization's CompositeDecoder: forwards to the real one.
 */
public final class StructureReader {
    private final CompositeDecoder decoder;

    public StructureReader(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns the index of the next element in the input, or CompositeDecoder.DECODE_DONE (-1)
     * when none remain, which ends the caller's loop.
     */
    public int nextIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String readString(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    /**
     * previousValue is handed to the decoder along with the string serializer; a JSON null in the
     * input yields null.
     */
    public Object readNullableString(SerialDescriptor descriptor, int index, String previousValue) {
        return decoder.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, previousValue);
    }

    public Object readElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    public void end(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
