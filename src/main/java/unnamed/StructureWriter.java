/*
 * Wraps a CompositeEncoder for the data classes' serializers. They write each element by its
 * index, and before skipping an element that holds its default they ask shouldWriteDefaults
 * whether it must be written anyway; end closes the structure.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The data classes' name for kotlinx.serialization's CompositeEncoder: forwards to the real one.
 */
public final class StructureWriter {
    private final CompositeEncoder encoder;
    // The element after the last one written or asked about. The serializers ask
    // shouldWriteDefaults for exactly that element, so it is the index the real call takes.
    private int next;

    public StructureWriter(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void writeString(SerialDescriptor descriptor, int index, String value) {
        // next is set before the write, so the following shouldWriteDefaults asks about the
        // element after this one.
        next = index + 1;
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void writeNullableString(SerialDescriptor descriptor, int index, String value) {
        next = index + 1;
        encoder.encodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, value);
    }

    public void writeElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        next = index + 1;
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public boolean shouldWriteDefaults(SerialDescriptor descriptor) {
        // Asks about element next, then moves past it. For example, after writeString at index 2 a
        // query asks about element 3, and a second query with no write in between asks about
        // element 4.
        return encoder.shouldEncodeElementDefault(descriptor, next++);
    }

    public void end(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
