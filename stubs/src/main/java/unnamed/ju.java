/* Compose foundation's Column measure policy under its R8 name ju (= ColumnPolicy). */
package unnamed;

public final class ju extends ColumnPolicy {
    public ju(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
