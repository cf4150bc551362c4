/*
 * Hands out the single generated kotlinx serializer instance for RegisterRequest.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;

public final class RegisterRequestCompanion {
    public final KSerializer serializer() {
        return RegisterRequest.$serializer.INSTANCE;
    }
}
