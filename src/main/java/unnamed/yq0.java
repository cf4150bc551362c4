package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its R8 name; the same callbacks reach LicenseScreenKt as Releasable. */
public interface yq0 extends Function0, Releasable {
    @Override
    default void release() {
        invoke();
    }
}
