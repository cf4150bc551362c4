/*
 * Holds one media entry made of id, name, logo, kind, url and epgId, and carries a
 * kotlinx.serialization serializer for it. Deserialization walks the elements in any order, ORs
 * one bit per element into a mask and passes the mask to the checking constructor. Code that
 * builds items directly uses the six-argument constructor, which skips that check. The kind
 * element goes through a serializer held lazily in a static array indexed by element position,
 * while the string elements use string serializers directly. Only epgId is optional in input; logo
 * and url may hold null but must still be present.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HiddenApi;
import kotlin.LazyKt;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.MediaKind;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialChecks;
import unnamed.SerializerArrays;
import unnamed.Serializers;
import unnamed.StringBuilders;
import unnamed.CloseUtil;
import unnamed.StructureReader;
import unnamed.StructureWriter;
import kotlinx.serialization.UnknownFieldException;

public final class MediaItem {
    public static final MediaItemCompanion Companion = new MediaItemCompanion();
    /**
     * Indexed like the descriptor's elements. Only slot 3, for kind, holds a value; the rest are
     * null because the string elements need no stored serializer. PUBLICATION mode lets concurrent
     * first reads each run the initializer, but all of them see the first value stored.
     */
    public static final Lazy[] lazySerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 6)), null, null};
    public final String id;
    public final String name;
    public final String logo;
    public final MediaKind kind;
    public final String url;
    public final String epgId;

    /**
     * Bits 1, 2, 4, 8 and 16 mark id, name, logo, kind and url, which together form the required
     * mask 31; bit 32 marks epgId. For example, seenFields 47 is 32 + 15: masked with 31 it gives
     * 15, not 31, so the missing url sends it to throwMissingFields.
     */
    public MediaItem(int seenFields, String id, String name, String logo, MediaKind kind, String url, String epgId) {
        if (31 != (seenFields & 31)) {
            SerialChecks.throwMissingFields(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if throwMissingFields returns, so no partial item is
            // built.
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.logo = logo;
            this.kind = kind;
            this.url = url;
            if ((seenFields & 32) == 0) {
                this.epgId = null;
            } else {
                this.epgId = epgId;
            }

        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MediaItem)) {
            return false;
        } else {
            MediaItem mediaItem = (MediaItem) obj;
            if (!Intrinsics.areEqual(this.id, mediaItem.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, mediaItem.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, mediaItem.logo)) {
                return false;
            } else if (this.kind != mediaItem.kind) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, mediaItem.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.epgId, mediaItem.epgId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences id here and kind below, so both are taken to be non-null; logo, url and
        // epgId each add 0 when null. Each step multiplies the running total by 31 before the next
        // field is added.
        int result = CloseUtil.hashCombineString(this.id.hashCode() * 31, 31, this.name);
        String logo = this.logo;
        int withLogo = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        int withKind = (this.kind.hashCode() + withLogo) * 31;
        String url = this.url;
        int withUrl = (withKind + (url == null ? 0 : url.hashCode())) * 31;
        String epgId = this.epgId;
        return withUrl + (epgId != null ? epgId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilders.start("MediaItem(id=", this.id, ", name=", this.name, ", logo=").append(this.logo).append(", kind=")
                .append(this.kind).append(", url=").append(this.url).append(", epgId=").append(this.epgId).append(")").toString();
    }

    public MediaItem(String id, String name, String logo, MediaKind kind, String url, String epgId) {
        // Throws NullPointerException for a null kind. No other argument is checked, and epgId may
        // be passed as null.
        kind.getClass();
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.kind = kind;
        this.url = url;
        this.epgId = epgId;
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            // The six addElement calls assign indexes 0 to 5 in this order. The switch cases in
            // deserialize, the write calls in serialize and the array slots in childSerializers
            // all rely on these positions.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.lornenix.player.data.MediaItem", _serializer, 6);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("logo", false);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("url", false);
            generatedDescriptor.addElement("epgId", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = MediaItem.lazySerializers;
            Object[] serializers = new KSerializer[6];
            StringSerializer serializer = StringSerializer.INSTANCE;
            serializers[0] = serializer;
            serializers[1] = serializer;
            serializers[2] = Serializers.nullableString();
            // getValue runs the lazy initializer on first use. Slot 3 must hold kind's serializer
            // to line up with element 3.
            serializers[3] = lazySerializers[3].getValue();
            serializers[4] = Serializers.nullableString();
            serializers[5] = Serializers.nullableString();
            return (KSerializer[]) serializers;
        }

        @Override
        public final MediaItem deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureReader reader = new StructureReader(decoder.beginStructure(descriptor));
            Lazy[] lazySerializers = MediaItem.lazySerializers;
            int seenFields = 0;
            String id = null;
            String name = null;
            String logo = null;
            MediaKind kind = null;
            String url = null;
            String epgId = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, and any index outside 0 to 5 throws UnknownFieldException.
                // Fields may arrive in any order; a repeated one overwrites the earlier value and
                // leaves the mask unchanged.
                int index = reader.nextIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = reader.readString(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        name = reader.readString(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2: {
                        StringSerializer holder = StringSerializer.INSTANCE;
                        logo = (String) reader.readNullableString(descriptor, 2, logo);
                        seenFields |= 4;
                        break;
                    }
                    case 3:
                        // Uses the same lazily held serializer as childSerializers and serialize,
                        // passing the earlier kind as the previous value.
                        kind = (MediaKind) reader.readElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), kind);
                        seenFields |= 8;
                        break;
                    case 4: {
                        StringSerializer holder = StringSerializer.INSTANCE;
                        // url is read as a nullable string, yet bit 16 is required. An explicit
                        // null therefore satisfies the mask, while an absent url does not.
                        url = (String) reader.readNullableString(descriptor, 4, url);
                        seenFields |= 16;
                        break;
                    }
                    case 5: {
                        StringSerializer holder = StringSerializer.INSTANCE;
                        epgId = (String) reader.readNullableString(descriptor, 5, epgId);
                        seenFields |= 32;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing-field
            // error comes only after the loop has finished reading.
            reader.end(descriptor);
            return new MediaItem(seenFields, id, name, logo, kind, url, epgId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MediaItem mediaItem) {
            encoder.getClass();
            mediaItem.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureWriter writer = new StructureWriter(encoder.beginStructure(descriptor));
            Lazy[] lazySerializers = MediaItem.lazySerializers;
            String id = mediaItem.id;
            String epgId = mediaItem.epgId;
            // id, name, logo, kind and url are always written, including a null logo or url, so
            // decoding the output sets all bits of 31.
            writer.writeString(descriptor, 0, id);
            writer.writeString(descriptor, 1, mediaItem.name);
            StringSerializer holder = StringSerializer.INSTANCE;
            writer.writeNullableString(descriptor, 2, mediaItem.logo);
            writer.writeElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), mediaItem.kind);
            writer.writeNullableString(descriptor, 4, mediaItem.url);
            // epgId is left out when null unless the format asks for defaults; decoding then
            // leaves bit 32 clear and the constructor restores null.
            if (writer.shouldWriteDefaults(descriptor) || epgId != null) {
                writer.writeNullableString(descriptor, 5, epgId);
            }

            writer.end(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MediaItem) obj);
        }
    }
}
