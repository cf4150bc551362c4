/*
 * Holds server-supplied settings: an announcement, minimum and latest app versions, and two URL
 * strings. Every element is optional and defaults to the empty string. The no-argument constructor
 * builds the all-default instance. The nested $serializer decodes by collecting elements and a
 * presence mask for the mask constructor, which substitutes "" for each absent bit. Encoding skips
 * any element equal to "" unless the encoder requests defaults, so an all-default config encodes
 * as an empty structure, and StatusResponse uses the all-default instance both as its fallback and
 * as the value it compares against.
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
import unnamed.StringBuilders;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StreamDispatch;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class RemoteConfig {
    public static final RemoteConfigCompanion Companion = new RemoteConfigCompanion();
    /**
     * Fields are declared alphabetically; the serial order is announcement, minAppVersion,
     * latestAppVersion, supportUrl, portalUrl, that is, bits 0 to 4.
     */
    public final String announcement;
    public final String latestAppVersion;
    public final String minAppVersion;
    public final String portalUrl;
    public final String supportUrl;

    /**
     * Equals any decoded config in which no element was present, and StatusResponse compares
     * against this instance when deciding whether to write config.
     */
    public RemoteConfig() {
        this.announcement = "";
        this.minAppVersion = "";
        this.latestAppVersion = "";
        this.supportUrl = "";
        this.portalUrl = "";
    }

    // Used by the serializer; absent elements fall back to "".
    public RemoteConfig(int i, String str, String str2, String str3, String str4, String str5) {
        // No bit is required. For example, mask 6 keeps minAppVersion and latestAppVersion and
        // sets the other three to "".
        if ((i & 1) == 0) {
            this.announcement = "";
        } else {
            this.announcement = str;
        }
        if ((i & 2) == 0) {
            this.minAppVersion = "";
        } else {
            this.minAppVersion = str2;
        }
        if ((i & 4) == 0) {
            this.latestAppVersion = "";
        } else {
            this.latestAppVersion = str3;
        }
        if ((i & 8) == 0) {
            this.supportUrl = "";
        } else {
            this.supportUrl = str4;
        }
        // Bit 4, value 16, belongs to the fifth element, portalUrl.
        if ((i & 16) == 0) {
            this.portalUrl = "";
        } else {
            this.portalUrl = str5;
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
            // Five elements, all optional, at indexes 0 to 4 in the order of these addElement
            // calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lornenix.player.data.RemoteConfig", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("announcement", true);
            pluginGeneratedSerialDescriptor.addElement("minAppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("latestAppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("supportUrl", true);
            pluginGeneratedSerialDescriptor.addElement("portalUrl", true);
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
            // Every element is a non-null string, so one string serializer is reused five times.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public RemoteConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The mask starts at 0; an empty input structure leaves it at 0 and yields the all-""
            // config.
            int mask = 0;
            String announcement = null;
            String minAppVersion = null;
            String latestAppVersion = null;
            String supportUrl = null;
            String portalUrl = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; an index above 4 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // Each element sets its own bit, from 16 for portalUrl down to
                                    // 1 for announcement.
                                    portalUrl = compositeDecoder.decodeStringElement(descriptor, 4);
                                    mask |= 16;
                                } else {
                                    supportUrl = compositeDecoder.decodeStringElement(descriptor, 3);
                                    mask |= 8;
                                }
                            } else {
                                latestAppVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                                mask |= 4;
                            }
                        } else {
                            minAppVersion = compositeDecoder.decodeStringElement(descriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        announcement = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input containing only supportUrl gives mask 8, so supportUrl keeps its
            // value and the other four become "".
            return new RemoteConfig(mask, announcement, minAppVersion, latestAppVersion, supportUrl, portalUrl);
        }

        public void serialize(Encoder encoder, RemoteConfig value) {
            // The fields are read up front, but writing still proceeds by element index 0 to 4.
            String portalUrl = value.portalUrl;
            String supportUrl = value.supportUrl;
            String latestAppVersion = value.latestAppVersion;
            String minAppVersion = value.minAppVersion;
            String announcement = value.announcement;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Empty strings are the defaults and are skipped unless defaults must be encoded.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !StreamDispatch.areEqual(announcement, "")) {
                compositeEncoder.encodeStringElement(descriptor, 0, announcement);
            }
            // The same rule applies to each element. With defaults off, a config whose only
            // non-empty field is minAppVersion encodes just element 1, and decoding that output
            // restores "" for the rest.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !StreamDispatch.areEqual(minAppVersion, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, minAppVersion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !StreamDispatch.areEqual(latestAppVersion, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, latestAppVersion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !StreamDispatch.areEqual(supportUrl, "")) {
                compositeEncoder.encodeStringElement(descriptor, 3, supportUrl);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !StreamDispatch.areEqual(portalUrl, "")) {
                compositeEncoder.encodeStringElement(descriptor, 4, portalUrl);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped GeneratedSerializer method to the typed one; a value of any
            // other type fails the cast.
            serialize(encoder, (RemoteConfig) value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        // Compares all five strings in serial order and returns false at the first mismatch.
        if (!StreamDispatch.areEqual(this.announcement, remoteConfig.announcement)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.minAppVersion, remoteConfig.minAppVersion)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.latestAppVersion, remoteConfig.latestAppVersion)) {
            return false;
        }
        if (!StreamDispatch.areEqual(this.supportUrl, remoteConfig.supportUrl)) {
            return false;
        }
        return StreamDispatch.areEqual(this.portalUrl, remoteConfig.portalUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the first four strings in serial order through CloseUtil.hashCombineString with
        // multiplier 31, then adds portalUrl's hash.
        return this.portalUrl.hashCode() + CloseUtil.hashCombineString(CloseUtil.hashCombineString(CloseUtil.hashCombineString(this.announcement.hashCode() * 31, 31, this.minAppVersion), 31, this.latestAppVersion), 31, this.supportUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfig(announcement=");
        sb.append(this.announcement);
        sb.append(", minAppVersion=");
        sb.append(this.minAppVersion);
        sb.append(", latestAppVersion=");
        sb.append(this.latestAppVersion);
        sb.append(", supportUrl=");
        sb.append(this.supportUrl);
        sb.append(", portalUrl=");
        // The last field and the closing parenthesis are passed to StringBuilders.finish, whose
        // result is returned as the text.
        return StringBuilders.finish(sb, this.portalUrl, ")");
    }
}
