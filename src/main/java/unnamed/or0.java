package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its R8 name (two-argument and suspend one-argument blocks). */
public interface or0 extends Function2 {
}
