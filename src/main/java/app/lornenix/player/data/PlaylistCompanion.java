/*
 * Hands out the single generated kotlinx serializer instance for Playlist.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;

public final class PlaylistCompanion {
    public final KSerializer serializer() {
        return Playlist.$serializer.INSTANCE;
    }
}
