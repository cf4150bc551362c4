/*
 * A one-argument callback whose apply takes and returns any object; callers cast both sides.
 */
package unnamed;

/* Stands in for a one-argument Kotlin function type (Function1) under the name the decompiled files call: apply. */
public interface ApplyFunction {
    Object apply(Object value);
}
