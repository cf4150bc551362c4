/*
 * Holds the device registration payload of platform, model, appVersion and hardwareId, and
 * converts it to and from any kotlinx.serialization format through the nested $serializer
 * singleton. Decoding reads elements in whatever order the decoder yields them and records each
 * seen index as a bit in a mask. It then passes the mask and values to the mask constructor, which
 * rejects input lacking platform and turns each absent optional element into null. Encoding always
 * writes platform, and writes each nullable element only when it is non-null or the encoder asks
 * for defaults. The three-argument constructor builds a request in app code.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.Serializers;
import unnamed.StreamDispatch;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class RegisterRequest {
    /**
     * Companion exposes serializer() so callers can reach $serializer.INSTANCE without naming the
     * nested class.
     */
    public static final RegisterRequestCompanion Companion = new RegisterRequestCompanion();
    /**
     * Fields are declared alphabetically, but the serial order used by the descriptor, the mask
     * bits and the constructors is platform, model, appVersion, hardwareId.
     */
    public final String appVersion;
    public final String hardwareId;
    public final String model;
    /**
     * The only required element; the mask constructor throws when its bit is absent.
     */
    public final String platform;

    // Used by the serializer; bit n of the mask is set when element n was present.
    public RegisterRequest(int i, String str, String str2, String str3, String str4) {
        // Bit 0 is platform, so any mask without it throws, for example 6, which has only model
        // and appVersion; the descriptor is passed so the error can name the missing element.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, RegisterRequest.$serializer.INSTANCE.getDescriptor());
            // Java cannot see that throwMissingFieldException never returns, so this unreachable
            // throw ends the path explicitly.
            throw null;
        }
        this.platform = str;
        // Optional elements default to null, so a mask of 1 yields platform alone with the other
        // three fields null, the same shape serialize produces when it leaves them out.
        if ((i & 2) == 0) {
            this.model = null;
        } else {
            this.model = str2;
        }
        if ((i & 4) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = str3;
        }
        if ((i & 8) == 0) {
            this.hardwareId = null;
        } else {
            this.hardwareId = str4;
        }
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * One serializer is shared by the companion, the mask constructor's error path and all
         * encoding and decoding; it is created in the static block together with its descriptor.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indexes 0 to 3 come from the order of the addElement calls and must match
            // the mask bits, the index checks in deserialize and the order in childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lornenix.player.data.RegisterRequest", serializer, 4);
            // The second argument marks an element optional; only platform is required.
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            pluginGeneratedSerialDescriptor.addElement("appVersion", true);
            pluginGeneratedSerialDescriptor.addElement("hardwareId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // RegisterRequest has no type parameters, so there are no type parameter serializers
            // to supply.
            return EmptySerializers.EMPTY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers are listed in element order: a plain string for platform, then nullable
            // strings for the three optional elements.
            KSerializer nullable = Serializers.nullableString();
            KSerializer nullable2 = Serializers.nullableString();
            return new KSerializer[]{StringSerializer.INSTANCE, nullable, nullable2, Serializers.nullableString()};
        }

        @Override
        public RegisterRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure and endStructure must bracket every element read for this object.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Locals start null and the mask starts at 0, so any element the input never names
            // stays unset and is defaulted by the constructor.
            int mask = 0;
            String platform = null;
            String model = null;
            String appVersion = null;
            String hardwareId = null;
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the structure; any index outside 0 to 3 throws
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                                // Nullable string element.
                                hardwareId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, hardwareId);
                                mask |= 8;
                            } else {
                                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                                appVersion = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, appVersion);
                                mask |= 4;
                            }
                        } else {
                            StringSerializer stringSerializer = StringSerializer.INSTANCE;
                            model = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, model);
                            mask |= 2;
                        }
                    } else {
                        // platform is read as a non-null string and sets bit 0, the one bit the
                        // constructor demands.
                        platform = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input holding only platform and hardwareId gives a mask of 1 | 8 = 9, so
            // model and appVersion come out null.
            return new RegisterRequest(mask, platform, model, appVersion, hardwareId);
        }

        public void serialize(Encoder encoder, RegisterRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // The fields are read into locals first, but the output still follows element indexes
            // 0 to 3.
            String platform = value.platform;
            String hardwareId = value.hardwareId;
            String appVersion = value.appVersion;
            String model = value.model;
            // platform is always written because it has no default.
            compositeEncoder.encodeStringElement(descriptor, 0, platform);
            // Null elements are written only when defaults must be encoded.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || model != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, model);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || appVersion != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, appVersion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || hardwareId != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, hardwareId);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped GeneratedSerializer method to the typed one; a value of any
            // other type fails the cast.
            serialize(encoder, (RegisterRequest) value);
        }
    }

    /**
     * Sets appVersion to "0.3.0" on every call, and stores the second and third arguments as model
     * and hardwareId, either of which may be null.
     */
    public RegisterRequest(String platform, String str, String str3) {
        this.platform = platform;
        this.model = str;
        this.appVersion = "0.3.0";
        this.hardwareId = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest registerRequest = (RegisterRequest) obj;
        // Fields are compared in serial order through StreamDispatch.areEqual, and the method
        // returns false at the first difference.
        if (!StreamDispatch.areEqual(this.platform, registerRequest.platform)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.model, registerRequest.model)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.appVersion, registerRequest.appVersion)) {
            return false;
        }
        return StreamDispatch.areEqual(this.hardwareId, registerRequest.hardwareId);
    }

    @Override
    public final int hashCode() {
        // The fields are combined in serial order with multiplier 31, and a null optional field
        // adds 0. For example, when model, appVersion and hardwareId are all null, the result is
        // platform.hashCode() * 29791 with int wraparound.
        int hashCode = this.platform.hashCode() * 31;
        String str = this.model;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.appVersion;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.hardwareId;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in serial order; a null optional field shows as "null".
        StringBuilder sb = new StringBuilder("RegisterRequest(platform=");
        sb.append(this.platform);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", hardwareId=");
        sb.append(this.hardwareId);
        sb.append(")");
        return sb.toString();
    }
}
