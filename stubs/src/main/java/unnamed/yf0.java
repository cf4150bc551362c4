package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for Compose's staticCompositionLocalOf result under its R8 name yf0. */
public class yf0 extends CompositionLocal {
    public yf0(Function0<?> defaultFactory, int variant) {
        super(defaultFactory);
    }
}
