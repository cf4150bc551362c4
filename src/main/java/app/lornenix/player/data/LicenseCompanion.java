/*
 * Hands out the single generated kotlinx serializer instance for License.
 */
package app.lornenix.player.data;

import kotlinx.serialization.KSerializer;

public final class LicenseCompanion {
    public final KSerializer serializer() {
        return License.$serializer.INSTANCE;
    }
}
