/*
 * Gives Java static access to kotlinx.serialization's built-in serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/** Forwards to kotlinx.serialization's built-in serializers. */
public final class Serializers {
    private Serializers() {
    }

    /** String.serializer().nullable */
    public static KSerializer nullableString() {
        // Wraps the String serializer so that null encodes and decodes as null.
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }
}
