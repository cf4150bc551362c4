/*
 * Hands out the single generated kotlinx serializer instance for StatusResponse.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;

public final class StatusResponseCompanion {
    public final KSerializer serializer() {
        return StatusResponse.$serializer.INSTANCE;
    }
}
