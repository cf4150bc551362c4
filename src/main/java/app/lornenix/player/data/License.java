/*
 * Holds a license record made of a required state string and an optional expiry string, and
 * converts it to and from kotlinx.serialization formats through the nested serializer. Decoding
 * reads fields in any order, records which ones arrived in a bit mask and hands that mask to the
 * constructor. The constructor rejects a missing state and nulls an absent expiry. Encoding always
 * writes state but leaves out a null expiry unless the format asks for defaults, so such a record
 * decodes back equal.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HiddenApi;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialChecks;
import unnamed.SerializerArrays;
import unnamed.Serializers;
import unnamed.CloseUtil;
import unnamed.StructureReader;
import unnamed.StructureWriter;
import kotlinx.serialization.UnknownFieldException;

public final class License {
    public static final LicenseCompanion Companion = new LicenseCompanion();
    public final String state;
    public final String expiresAt;

    /**
     * Bit 1 of seenFields marks state and bit 2 marks expiresAt. For example, seenFields 1 gives a
     * record with expiresAt null whatever argument was passed. seenFields 2 fails the bit 1 test
     * and goes to throwMissingFields with the required mask 1.
     */
    public License(int seenFields, String state, String expiresAt) {
        if (1 != (seenFields & 1)) {
            SerialChecks.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises
            // NullPointerException, so no object is built without state.
            throw null;
        } else {
            this.state = state;
            if ((seenFields & 2) == 0) {
                this.expiresAt = null;
            } else {
                this.expiresAt = expiresAt;
            }

        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof License)) {
            return false;
        } else {
            License license = (License) obj;
            if (!Intrinsics.areEqual(this.state, license.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiresAt, license.expiresAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences state, so it relies on state being non-null. For state "a" with no expiry,
        // the result is 97 * 31 + 0 = 3007.
        int result = this.state.hashCode() * 31;
        String expiresAt = this.expiresAt;
        return result + (expiresAt == null ? 0 : expiresAt.hashCode());
    }

    @Override
    public final String toString() {
        return CloseUtil.concatStrings("License(state=", this.state, ", expiresAt=", this.expiresAt, ")");
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            // The order declared here fixes indexes 0 and 1, which deserialize, serialize and
            // childSerializers all use. The true flag marks expiresAt as optional, which lets it
            // be absent from input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.lornenix.player.data.License", _serializer, 2);
            generatedDescriptor.addElement("state", false);
            generatedDescriptor.addElement("expiresAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer expiresAtSerializer = Serializers.nullableString();
            return new KSerializer[]{StringSerializer.INSTANCE, expiresAtSerializer};
        }

        @Override
        public final License deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureReader reader = new StructureReader(decoder.beginStructure(descriptor));
            String state = null;
            boolean reading = true;
            String expiresAt = null;
            int seenFields = 0;
            while (reading) {
                // Index -1 signals that the structure has no more elements. A repeated field
                // overwrites the earlier value and sets the same bit again.
                int index = reader.nextIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        StringSerializer holder = StringSerializer.INSTANCE;
                        // The previous value is passed to the reader. The bit is set even when the
                        // decoded value is null, because the field was present.
                        expiresAt = (String) reader.readNullableString(descriptor, 1, expiresAt);
                        seenFields |= 2;
                    } else {
                        state = reader.readString(descriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure opened with beginStructure before the constructor checks the
            // mask.
            reader.end(descriptor);
            return new License(seenFields, state, expiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, License license) {
            encoder.getClass();
            license.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureWriter writer = new StructureWriter(encoder.beginStructure(descriptor));
            writer.writeString(descriptor, 0, license.state);
            // A null expiresAt is skipped unless the format asks for defaults; on decoding, the
            // clear bit 2 turns it back into null.
            boolean writeDefaults = writer.shouldWriteDefaults(descriptor);
            String expiresAt = license.expiresAt;
            if (writeDefaults || expiresAt != null) {
                StringSerializer holder = StringSerializer.INSTANCE;
                writer.writeNullableString(descriptor, 1, expiresAt);
            }
            writer.end(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (License) obj);
        }
    }
}
