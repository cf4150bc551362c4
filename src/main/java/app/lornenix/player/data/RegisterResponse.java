/*
 * Holds the server's reply to device registration: two device identifiers, a token and a License.
 * It converts to and from any kotlinx.serialization format through the nested $serializer
 * singleton. All four elements are required: decoding records each seen index in a bit mask, and
 * the mask constructor throws unless all four bits are set. Encoding writes every element
 * unconditionally, the License through License's own generated serializer. The only constructor
 * takes the mask, so instances are produced by deserialize; equals, hashCode and toString cover
 * all four fields.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CloseUtil;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StreamDispatch;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class RegisterResponse {
    public static final RegisterResponseCompanion Companion = new RegisterResponseCompanion();
    /**
     * The fields are declared alphabetically, which here matches the serial order of deviceId,
     * deviceKey, deviceToken and license, that is, bits 0 to 3.
     */
    public final String deviceId;
    public final String deviceKey;
    public final String deviceToken;
    public final License license;

    // Used by the serializer; all four elements are required.
    public RegisterResponse(int i, String str, String str2, String str3, License license) {
        // 15 covers bits 0 to 3. For example, a reply lacking deviceToken decodes to mask 1 | 2 |
        // 8 = 11, 11 & 15 is not 15, and a missing field error is thrown.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, RegisterResponse.$serializer.INSTANCE.getDescriptor());
            // Java cannot see that throwMissingFieldException never returns, so this unreachable
            // throw ends the path explicitly.
            throw null;
        }
        this.deviceId = str;
        this.deviceKey = str2;
        this.deviceToken = str3;
        this.license = license;
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Every element is added with optional set to false, matching the mask of 15 that the
            // constructor demands.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lornenix.player.data.RegisterResponse", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            pluginGeneratedSerialDescriptor.addElement("deviceKey", false);
            pluginGeneratedSerialDescriptor.addElement("deviceToken", false);
            pluginGeneratedSerialDescriptor.addElement("license", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer is reused for the three string elements, and License's
            // generated serializer handles element 3.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, License.$serializer.INSTANCE};
        }

        @Override
        public RegisterResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The locals start null; after the constructor's mask check, each one has been filled
            // from the input.
            int mask = 0;
            String deviceId = null;
            String deviceKey = null;
            String deviceToken = null;
            License license = null;
            boolean reading = true;
            while (reading) {
                // -1 ends reading; an index above 3 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // License is decoded as a nested structure by its own serializer
                                // and sets bit 3.
                                license = (License) compositeDecoder.decodeSerializableElement(descriptor, 3, License.$serializer.INSTANCE, license);
                                mask |= 8;
                            } else {
                                deviceToken = compositeDecoder.decodeStringElement(descriptor, 2);
                                mask |= 4;
                            }
                        } else {
                            deviceKey = compositeDecoder.decodeStringElement(descriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        deviceId = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // With all four elements seen, the mask is 1 | 2 | 4 | 8 = 15 and the constructor
            // accepts it.
            return new RegisterResponse(mask, deviceId, deviceKey, deviceToken, license);
        }

        public void serialize(Encoder encoder, RegisterResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // No element has a default, so every field is written and shouldEncodeElementDefault
            // is never consulted.
            compositeEncoder.encodeStringElement(descriptor, 0, value.deviceId);
            compositeEncoder.encodeStringElement(descriptor, 1, value.deviceKey);
            compositeEncoder.encodeStringElement(descriptor, 2, value.deviceToken);
            compositeEncoder.encodeSerializableElement(descriptor, 3, License.$serializer.INSTANCE, value.license);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped GeneratedSerializer method to the typed one; a value of any
            // other type fails the cast.
            serialize(encoder, (RegisterResponse) value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterResponse)) {
            return false;
        }
        RegisterResponse registerResponse = (RegisterResponse) obj;
        // Compares the fields in serial order and returns false at the first mismatch.
        if (!StreamDispatch.areEqual(this.deviceId, registerResponse.deviceId)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.deviceKey, registerResponse.deviceKey)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.deviceToken, registerResponse.deviceToken)) {
            return false;
        }
        return StreamDispatch.areEqual(this.license, registerResponse.license);
    }

    @Override
    public final int hashCode() {
        // Folds deviceId, deviceKey and deviceToken through CloseUtil.hashCombineString with
        // multiplier 31, then adds the license hash. It calls hashCode directly on deviceId and
        // license, which decoded instances always hold as non-null.
        return this.license.hashCode() + CloseUtil.hashCombineString(CloseUtil.hashCombineString(this.deviceId.hashCode() * 31, 31, this.deviceKey), 31, this.deviceToken);
    }

    @Override
    public final String toString() {
        // Prints all four fields in serial order, including deviceKey and deviceToken.
        StringBuilder sb = new StringBuilder("RegisterResponse(deviceId=");
        sb.append(this.deviceId);
        sb.append(", deviceKey=");
        sb.append(this.deviceKey);
        sb.append(", deviceToken=");
        sb.append(this.deviceToken);
        sb.append(", license=");
        sb.append(this.license);
        sb.append(")");
        return sb.toString();
    }
}
