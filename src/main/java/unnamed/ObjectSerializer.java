package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Serializer for ObjectDescriptorHolder values that also accepts null.
public final class ObjectSerializer implements KSerializer<Object> {
    public final DescriptorWrapper descriptor = new DescriptorWrapper(ObjectDescriptorHolder.DESCRIPTOR);

    @Override
    public final Object deserialize(Decoder decoder) {
        // A false h() yields null without calling d(). Otherwise the value is decoded with
        // INSTANCE.
        if (decoder.h()) {
            return decoder.d(ObjectDescriptorHolder.INSTANCE);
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
            encoder.j(ObjectDescriptorHolder.INSTANCE, obj);
        } else {
            encoder.b();
        }
    }

    @Override
    public final int hashCode() {
        // Every instance hashes alike. This matches equals, which returns true for any object of
        // this exact class.
        return ObjectDescriptorHolder.INSTANCE.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ObjectSerializer.class != other.getClass()) {
            return false;
        }
        ObjectDescriptorHolder objectDescriptorHolder = ObjectDescriptorHolder.INSTANCE;
        return true;
    }
}
