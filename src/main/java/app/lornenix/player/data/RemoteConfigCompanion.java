/*
 * Hands out the single generated kotlinx serializer instance for RemoteConfig.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;

public final class RemoteConfigCompanion {
    public final KSerializer serializer() {
        return RemoteConfig.$serializer.INSTANCE;
    }
}
