/* Compose foundation's Row measure policy under its R8 name di2 (= RowPolicy). */
package unnamed;

public final class di2 extends RowPolicy {
    public di2(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
