package unnamed;

import kotlin.jvm.functions.Function2;

/* kotlin's Function2 as a suspend block (CoroutineScope, Continuation) under the name LicenseScreenKt casts to. */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
