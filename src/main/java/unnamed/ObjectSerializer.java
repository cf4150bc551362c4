/*
 * Serializes an optional String as a nullable string: a non-null value is written through
 * StringSerializer, null is written as an explicit null, and decoding checks the not-null mark
 * before reading a string. The descriptor wraps StringSerializer's descriptor as nullable, and
 * equals and hashCode treat every instance as the same serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;
import kotlinx.serialization.internal.StringSerializer;

// Serializer for ObjectDescriptorHolder values that also accepts null.
public final class ObjectSerializer implements KSerializer<Object> {
    public final SerialDescriptorForNullable descriptor = new SerialDescriptorForNullable(StringSerializer.INSTANCE.getDescriptor());

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            // Non-null values must be Strings; anything else fails this cast with
            // ClassCastException.
            encoder.encodeSerializableValue(StringSerializer.INSTANCE, (String) obj);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final int hashCode() {
        return StringSerializer.INSTANCE.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ObjectSerializer.class != other.getClass()) {
            return false;
        }
        return true;
    }
}
