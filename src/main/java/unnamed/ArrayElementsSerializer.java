/*
 * An abstract base for serializing a primitive array as a sequence of elements. The subclass
 * supplies a buffer, reads one element by index into it, reports an array's length and writes the
 * first size elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Base of the IntArraySerializer fragment (kotlinx.serialization's PrimitiveArraySerializer, whose
 * builder() is final): the members the fragment overrides and its descriptor, from the real one.
 */
public abstract class ArrayElementsSerializer {
    public final SerialDescriptor descriptor;

    public ArrayElementsSerializer(KSerializer primitiveSerializer) {
        // Built once in the constructor by wrapping the element serializer's descriptor, so every
        // element is described as that primitive type.
        this.descriptor = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract ArrayBufferBase builder();

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract int collectionSize(Object array);

    public abstract void writeContent(ElementEncoder encoder, Object array, int size);
}
