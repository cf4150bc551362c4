package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its R8 name; the same callbacks reach LicenseScreenKt as ApplyFunction. */
public interface ar0 extends Function1, ApplyFunction {
    @Override
    default Object apply(Object argument) {
        return invoke(argument);
    }
}
