// Stands in for Guava's Suppliers.NonSerializableMemoizingSupplier.SUCCESSFULLY_COMPUTED lambda
// (bundled by media3; R8 merged it as variant 5): a marker supplier that is never called.
package unnamed;

import java.util.function.Supplier;

public final class SentinelSupplier implements Supplier<Object> {
    public final byte variant;

    public SentinelSupplier(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
