package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for Compose's staticCompositionLocalOf result. */
public class StaticProvidableCompositionLocal extends CompositionLocal {
    public StaticProvidableCompositionLocal(Function0<?> defaultFactory, int variant) {
        super(defaultFactory);
    }
}
