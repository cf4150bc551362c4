/*
 * Hands out the single generated kotlinx serializer instance for MediaItem.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;

public final class MediaItemCompanion {
    public final KSerializer serializer() {
        return MediaItem.$serializer.INSTANCE;
    }
}
