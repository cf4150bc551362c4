/*
 * Two-int min exposed as a Kotlin function reference for two-argument function slots.
 */
package unnamed;

public final class IntMinOperator extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final IntMinOperator MIN = new IntMinOperator(2, kotlin.math.MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Unboxes both through Number.intValue: invoke(3, 7) returns 3.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public IntMinOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
