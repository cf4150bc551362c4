/*
 * Supplier that calls its delegate once and returns the cached result afterwards; the
 * UNSET_SUPPLIER sentinel in the volatile delegate field marks that value already holds the
 * result.
 */
package unnamed;

import java.util.function.Supplier;

public final class MemoizingSupplier implements Supplier {
    public static final SentinelSupplier UNSET_SUPPLIER = new SentinelSupplier((byte) 5);
    public final Object lock = new Object();
    public volatile Supplier delegate;
    public Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Supplier supplier = this.delegate;
        SentinelSupplier sentinelSupplier = UNSET_SUPPLIER;
        if (supplier != sentinelSupplier) {
            Object object = this.lock;
            synchronized (object) {
                // Re-checked under the lock so two threads that both passed the first check call
                // the delegate only once.
                if (this.delegate != sentinelSupplier) {
                    Object obj2 = this.delegate.get();
                    this.value = obj2;
                    // Written after value, so a thread that reads the sentinel from the volatile
                    // field also sees the stored value; the delegate is no longer referenced from
                    // here.
                    this.delegate = sentinelSupplier;
                    return obj2;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object shown;
        Object obj = this.delegate;
        if (obj == UNSET_SUPPLIER) {
            // Once computed, the cached value is shown instead of the delegate.
            shown = "<supplier that returned " + this.value + ">";
        } else {
            shown = obj;
        }
        return "Suppliers.memoize(" + shown + ")";
    }
}
