package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for a Compose default-value lambda (R8 name sh1); variant 18 answers null. */
public final class sh1 implements Function0<Object> {
    private final int variant;

    public sh1(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
