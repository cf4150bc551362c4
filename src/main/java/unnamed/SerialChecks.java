/*
 * Exposes kotlinx.serialization's missing-field error to Java as a single static call.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Forwards the data classes' missing-field check to kotlinx.serialization's own. */
public final class SerialChecks {
    private SerialChecks() {
    }

    public static void throwMissingFields(int seenFields, int requiredMask, SerialDescriptor descriptor) {
        // Throws for the bits set in requiredMask but not in seenFields, naming those fields
        // through the descriptor.
        PluginExceptionsKt.throwMissingFieldException(seenFields, requiredMask, descriptor);
    }
}
