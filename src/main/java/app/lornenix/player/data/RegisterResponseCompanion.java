/*
 * Hands out the single generated kotlinx serializer instance for RegisterResponse.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;

public final class RegisterResponseCompanion {
    public final KSerializer serializer() {
        return RegisterResponse.$serializer.INSTANCE;
    }
}
