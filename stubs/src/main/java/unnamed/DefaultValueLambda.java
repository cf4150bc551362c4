package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for a Compose default-value lambda; variant 18 answers null. */
public final class DefaultValueLambda implements Function0<Object> {
    private final int variant;

    public DefaultValueLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
