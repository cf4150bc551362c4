/*
 * A Function0 that builds an enum serializer for MediaKind from the class name and all of its
 * constants. invoke does not look at variant, so it builds that serializer on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Merged lazy initializer; the only variant in use, 6, makes MediaKind's serializer for
 * MediaItem.kind (written as the constant's name).
 */
public final class LazyInitializer implements Function0<Object> {
    public final byte variant;

    public LazyInitializer(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // values() lists the constants in declaration order, and the serializer uses that order
        // for their indices.
        return EnumsKt.createSimpleEnumSerializer(MediaKind.class.getName(), MediaKind.values());
    }
}
