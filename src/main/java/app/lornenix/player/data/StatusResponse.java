/*
 * Holds the device status reply: device identifiers, a License, a list of playlists and a
 * RemoteConfig, converted through the nested $serializer singleton. deviceId, deviceKey and
 * license are required. When absent, playlists falls back to an empty list and config to an
 * all-default RemoteConfig. The list serializer is not built up front but sits in a lazily
 * initialised slot of the shared serializers array, which childSerializers, deserialize and
 * serialize all read. Encoding always writes the three required elements and skips playlists or
 * config when they equal their defaults, unless the encoder asks for defaults.
 */
package app.lornenix.player.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CloseUtil;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import unnamed.EmptySerializers;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StreamDispatch;
import unnamed.StreamHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class StatusResponse {
    public static final StatusResponseCompanion Companion = new StatusResponseCompanion();
    // Lazily created child serializers by element index; only playlists needs one.
    public static final Lazy[] serializers;
    /**
     * Fields are declared alphabetically; the serial order is deviceId, deviceKey, license,
     * playlists, config, that is, bits 0 to 4.
     */
    public final RemoteConfig config;
    public final String deviceId;
    public final String deviceKey;
    public final License license;
    public final List playlists;

    static {
        // The StreamHelper is the initializer handed to the lazy slot, and its result is read back
        // as the KSerializer for element 3.
        StreamHelper serializer = new StreamHelper((byte) 0);
        // PUBLICATION mode may run the initializer more than once when first callers race, but
        // only the first result is stored and every caller sees that one.
        serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializer), null};
    }

    // Used by the serializer; the first three elements are required.
    public StatusResponse(int i, String str, String str2, License license, List list, RemoteConfig remoteConfig) {
        // 7 covers bits 0 to 2. For example, a reply with deviceId, license and playlists only has
        // mask 1 | 4 | 8 = 13, 13 & 7 = 5, and the missing field error names deviceKey.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, StatusResponse.$serializer.INSTANCE.getDescriptor());
            // Java cannot see that throwMissingFieldException never returns, so this unreachable
            // throw ends the path explicitly.
            throw null;
        }
        this.deviceId = str;
        this.deviceKey = str2;
        this.license = license;
        // An absent playlists becomes EmptyList.INSTANCE, the same value serialize compares
        // against to decide whether to omit it.
        if ((i & 8) == 0) {
            this.playlists = EmptyList.INSTANCE;
        } else {
            this.playlists = list;
        }
        if ((i & 16) == 0) {
            // An absent config becomes a fresh all-"" RemoteConfig, equal by value to the one
            // serialize compares against.
            this.config = new RemoteConfig();
        } else {
            this.config = remoteConfig;
        }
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
            // Five elements: the first three are required and the last two optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lornenix.player.data.StatusResponse", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            pluginGeneratedSerialDescriptor.addElement("deviceKey", false);
            pluginGeneratedSerialDescriptor.addElement("license", false);
            pluginGeneratedSerialDescriptor.addElement("playlists", true);
            pluginGeneratedSerialDescriptor.addElement("config", true);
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
            Lazy[] lazyArr = StatusResponse.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element 3's serializer is taken from the lazy slot, which creates it on first use.
            return new KSerializer[]{stringSerializer, stringSerializer, License.$serializer.INSTANCE, (KSerializer) lazyArr[3].getValue(), RemoteConfig.$serializer.INSTANCE};
        }

        @Override
        public StatusResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // This is the same lazy slot that childSerializers reads, so every path uses one list
            // serializer instance.
            Lazy[] lazyArr = StatusResponse.serializers;
            int mask = 0;
            String deviceId = null;
            String deviceKey = null;
            License license = null;
            List playlists = null;
            RemoteConfig config = null;
            boolean reading = true;
            while (reading) {
                // -1 ends reading; an index above 4 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    config = (RemoteConfig) compositeDecoder.decodeSerializableElement(descriptor, 4, RemoteConfig.$serializer.INSTANCE, config);
                                    mask |= 16;
                                } else {
                                    // playlists is decoded with the lazily created list serializer
                                    // and sets bit 3.
                                    playlists = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (KSerializer) lazyArr[3].getValue(), playlists);
                                    mask |= 8;
                                }
                            } else {
                                license = (License) compositeDecoder.decodeSerializableElement(descriptor, 2, License.$serializer.INSTANCE, license);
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
            // Example: input with only deviceId, deviceKey and license gives mask 7, which passes
            // the check and leaves playlists empty and config at its default.
            return new StatusResponse(mask, deviceId, deviceKey, license, playlists, config);
        }

        public void serialize(Encoder encoder, StatusResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Lazy[] lazyArr = StatusResponse.serializers;
            String deviceId = value.deviceId;
            RemoteConfig config = value.config;
            List playlists = value.playlists;
            // The three required elements are written unconditionally, in index order.
            compositeEncoder.encodeStringElement(descriptor, 0, deviceId);
            compositeEncoder.encodeStringElement(descriptor, 1, value.deviceKey);
            compositeEncoder.encodeSerializableElement(descriptor, 2, License.$serializer.INSTANCE, value.license);
            // playlists is written when the encoder requests defaults or when it does not compare
            // equal to EmptyList.INSTANCE.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !StreamDispatch.areEqual(playlists, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 3, (KSerializer) lazyArr[3].getValue(), playlists);
            }
            // A new default RemoteConfig is built on each call purely for comparison. config is
            // written only when it differs, for example through a non-empty announcement, or when
            // defaults are requested.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !StreamDispatch.areEqual(config, new RemoteConfig())) {
                compositeEncoder.encodeSerializableElement(descriptor, 4, RemoteConfig.$serializer.INSTANCE, config);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped GeneratedSerializer method to the typed one; a value of any
            // other type fails the cast.
            serialize(encoder, (StatusResponse) value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResponse)) {
            return false;
        }
        StatusResponse statusResponse = (StatusResponse) obj;
        // Compares all five fields in serial order and returns false at the first mismatch.
        if (!StreamDispatch.areEqual(this.deviceId, statusResponse.deviceId)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.deviceKey, statusResponse.deviceKey)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.license, statusResponse.license)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.playlists, statusResponse.playlists)) {
            return false;
        }
        return StreamDispatch.areEqual(this.config, statusResponse.config);
    }

    @Override
    public final int hashCode() {
        // Combines deviceId and deviceKey through CloseUtil.hashCombineString and adds license's
        // hash. It then multiplies by 31 before adding playlists' hash, and by 31 again before
        // adding config's hash.
        return this.config.hashCode() + ((this.playlists.hashCode() + ((this.license.hashCode() + CloseUtil.hashCombineString(this.deviceId.hashCode() * 31, 31, this.deviceKey)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field in serial order; the list and the config appear in their own toString
        // forms.
        StringBuilder sb = new StringBuilder("StatusResponse(deviceId=");
        sb.append(this.deviceId);
        sb.append(", deviceKey=");
        sb.append(this.deviceKey);
        sb.append(", license=");
        sb.append(this.license);
        sb.append(", playlists=");
        sb.append(this.playlists);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(")");
        return sb.toString();
    }
}
