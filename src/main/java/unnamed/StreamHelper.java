/*
 * Supplies, through Function0, the serializer for a List of Playlist, built from Playlist's own
 * serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Merged lazy initializer; the only variant in use, 0, makes the List<Playlist> serializer for
 * StatusResponse.playlists.
 */
public final class StreamHelper implements Function0<Object> {
    public final byte variant;

    public StreamHelper(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Builds a new serializer on every call and never reads variant.
        return BuiltinSerializersKt.ListSerializer(app.lornenix.player.data.Playlist.Companion.serializer());
    }
}
