/*
 * Holds a playlist source record of id, name, type, url and optional username, password and
 * epgUrl, with a kotlinx.serialization serializer nested inside. Decoding reads elements in any
 * order, builds a presence mask and passes it to the constructor. The constructor requires the
 * first four fields and nulls any optional one that did not arrive. Encoding always writes the
 * four required strings and writes each optional one only when it is non-null or the format asks
 * for defaults, so a decoded copy compares equal to the original.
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
import unnamed.StringBuilders;
import unnamed.CloseUtil;
import unnamed.StructureReader;
import unnamed.StructureWriter;
import kotlinx.serialization.UnknownFieldException;

public final class Playlist {
    public static final PlaylistCompanion Companion = new PlaylistCompanion();
    public final String id;
    public final String name;
    public final String type;
    public final String url;
    public final String username;
    public final String password;
    public final String epgUrl;

    /**
     * Bits 1, 2, 4 and 8 mark id, name, type and url and make up the required mask 15; bits 16, 32
     * and 64 mark username, password and epgUrl. For example, seenFields 79 is 64 + 15: the check
     * passes, username and password become null, and epgUrl keeps its argument.
     */
    public Playlist(
            int seenFields, String id, String name, String type, String url, String username, String password, String epgUrl
    ) {
        if (15 != (seenFields & 15)) {
            SerialChecks.throwMissingFields(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises
            // NullPointerException, so no Playlist is built without its four required fields.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
        // An optional field whose bit is clear is set to null, whatever argument was passed for
        // it.
        if ((seenFields & 16) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seenFields & 32) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        if ((seenFields & 64) == 0) {
            this.epgUrl = null;
            // Returning here leaves epgUrl assigned exactly once, as its final declaration
            // requires.
            return;
        }
        this.epgUrl = epgUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playlist)) {
            return false;
        }
        Playlist object = (Playlist) obj;
        // All seven fields are compared with the null-safe areEqual, so optional fields that are
        // null on both sides count as equal.
        if (!Intrinsics.areEqual(this.id, object.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, object.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, object.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, object.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, object.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, object.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgUrl, object.epgUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode, so id must be non-null. name, type and url are then passed
        // through hashCombineString with 31, and each null optional field below adds 0 before the
        // next multiply by 31.
        int result = CloseUtil.hashCombineString(CloseUtil.hashCombineString(CloseUtil.hashCombineString(this.id.hashCode() * 31, 31, this.name), 31, this.type), 31, this.url);
        String username = this.username;
        int withUsername = (result + (username == null ? 0 : username.hashCode())) * 31;
        String password = this.password;
        int withPassword = (withUsername + (password == null ? 0 : password.hashCode())) * 31;
        String epgUrl = this.epgUrl;
        return withPassword + (epgUrl != null ? epgUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order; optional ones that are absent print as
        // null.
        return StringBuilders.finish(StringBuilders.start("Playlist(id=", this.id, ", name=", this.name, ", type=").append(this.type)
                .append(", url=").append(this.url).append(", username=").append(this.username).append(", password=")
                .append(this.password).append(", epgUrl="), this.epgUrl, ")");
    }

    @HiddenApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            // The seven elements get indexes 0 to 6 in this order. The last three are flagged
            // optional, matching bits 16, 32 and 64, which the constructor treats as not required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lornenix.player.data.Playlist", _serializer, 7);
            pluginGeneratedSerialDescriptor.addElement(
                    "id",
                    false
            );
            pluginGeneratedSerialDescriptor.addElement(
                    "name",
                    false
            );
            pluginGeneratedSerialDescriptor.addElement(
                    "type",
                    false
            );
            pluginGeneratedSerialDescriptor.addElement(
                    "url",
                    false
            );
            pluginGeneratedSerialDescriptor.addElement(
                    "username",
                    true
            );
            pluginGeneratedSerialDescriptor.addElement(
                    "password",
                    true
            );
            pluginGeneratedSerialDescriptor.addElement(
                    "epgUrl",
                    true
            );

            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer usernameSerializer = Serializers.nullableString();
            KSerializer passwordSerializer = Serializers.nullableString();
            KSerializer epgUrlSerializer = Serializers.nullableString();
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer serializer = StringSerializer.INSTANCE;
            serializers[0] = serializer;
            serializers[1] = serializer;
            serializers[2] = serializer;
            serializers[3] = serializer;
            serializers[4] = usernameSerializer;
            serializers[5] = passwordSerializer;
            serializers[6] = epgUrlSerializer;
            return serializers;
        }

        @Override
        public final Playlist deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureReader reader = new StructureReader(decoder.beginStructure(descriptor));
            int seenFields = 0;
            String id = null;
            String name = null;
            String type = null;
            String url = null;
            String username = null;
            String password = null;
            String epgUrl = null;
            boolean reading = true;
            while (reading) {
                // -1 stops the loop, and any index above 6 throws UnknownFieldException. A
                // repeated element overwrites the earlier value, and the OR leaves its bit as it
                // was.
                int index = reader.nextIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Required elements are read with readString, and each sets one bit of the
                        // mask 15.
                        id = reader.readString(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        name = reader.readString(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        type = reader.readString(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        url = reader.readString(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4: {
                        StringSerializer holder = StringSerializer.INSTANCE;
                        // The previous username is passed to the reader. The bit is set even when
                        // the decoded value is null, because the element was present.
                        username = (String) reader.readNullableString(descriptor, 4, username);
                        seenFields |= 16;
                        break;
                    }
                    case 5: {
                        StringSerializer holder = StringSerializer.INSTANCE;
                        password = (String) reader.readNullableString(descriptor, 5, password);
                        seenFields |= 32;
                        break;
                    }
                    case 6: {
                        StringSerializer holder = StringSerializer.INSTANCE;
                        epgUrl = (String) reader.readNullableString(descriptor, 6, epgUrl);
                        seenFields |= 64;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure begun above; only after that does the constructor check the
            // mask.
            reader.end(descriptor);
            return new Playlist(seenFields, id, name, type, url, username, password, epgUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Playlist playlist) {
            encoder.getClass();
            playlist.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureWriter writer = new StructureWriter(encoder.beginStructure(descriptor));
            String id = playlist.id;
            // The optional values are read into locals once and used both for the null tests and
            // for writing.
            String epgUrl = playlist.epgUrl;
            String password = playlist.password;
            String username = playlist.username;
            writer.writeString(descriptor, 0, id);
            writer.writeString(descriptor, 1, playlist.name);
            writer.writeString(descriptor, 2, playlist.type);
            writer.writeString(descriptor, 3, playlist.url);
            // shouldWriteDefaults is asked separately for each optional field. When it is false, a
            // null username is omitted; on decoding, bit 16 then stays clear and the constructor
            // puts null back.
            if (writer.shouldWriteDefaults(descriptor) || username != null) {
                StringSerializer holder = StringSerializer.INSTANCE;
                writer.writeNullableString(descriptor, 4, username);
            }
            if (writer.shouldWriteDefaults(descriptor) || password != null) {
                StringSerializer holder = StringSerializer.INSTANCE;
                writer.writeNullableString(descriptor, 5, password);
            }
            // epgUrl is written last, after username and password, keeping the element index order
            // 4, 5, 6.
            if (writer.shouldWriteDefaults(descriptor) || epgUrl != null) {
                StringSerializer holder = StringSerializer.INSTANCE;
                writer.writeNullableString(descriptor, 6, epgUrl);
            }
            writer.end(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Playlist declares no type parameters, so there are no serializers to supply for
            // them.
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; an object that is not a Playlist raises
            // ClassCastException here.
            serialize(encoder, (Playlist) obj);
        }
    }
}
