/*
 * Contract for reading the elements of one structure, each call naming the structure's descriptor
 * and the element's index, with endStructure called on the same descriptor to finish the read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface CompositeDecoder {
    public abstract int decodeCollectionSize(SerialDescriptor serialDescriptor);

    public abstract int decodeIntElement(SerialDescriptor elementDesc, int index);

    public abstract String decodeStringElement(SerialDescriptor serialDesc, int index);

    /**
     * Returns Object rather than String, so callers must cast; the third argument is a string
     * passed as sealedDiscriminator.
     */
    public abstract Object decodeNullableStringElement(SerialDescriptor serialDesc, int index, String sealedDiscriminator);

    /**
     * Takes the KSerializer that reads the element and a previousValue passed alongside it; the
     * result comes back as Object for the caller to cast.
     */
    public abstract Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    public abstract byte decodeByteElement(SerialDescriptor elementDesc, int index);

    public abstract short decodeShortElement(SerialDescriptor elementDesc, int index);

    public abstract char decodeCharElement(SerialDescriptor elementDesc, int index);

    public abstract long decodeLongElement(SerialDescriptor elementDesc, int index);

    public abstract float decodeFloatElement(SerialDescriptor elementDesc, int index);

    public abstract double decodeDoubleElement(SerialDescriptor elementDesc, int index);

    public abstract boolean decodeBooleanElement(SerialDescriptor elementDesc, int index);

    /**
     * Returns a Decoder instead of a value, for reading the element at that index through the
     * Decoder API.
     */
    public abstract Decoder decodeInlineElement(SerialDescriptor elementDesc, int index);

    public abstract void endStructure(SerialDescriptor serialDescriptor);
}
