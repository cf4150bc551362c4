package unnamed;

import kotlin.jvm.functions.Function2;

/* Stands in for the alignment lambda of Compose's Arrangement.spacedBy (variant 6: (size, layoutDirection) -> start offset 0). */
public class SpacingLambda implements Function2<Object, Object, Object> {
    public final byte variant;

    public SpacingLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
