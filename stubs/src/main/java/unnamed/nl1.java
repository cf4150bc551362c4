/* Compose foundation's Box measure policy under its R8 name nl1 (= BoxPolicy). */
package unnamed;

public final class nl1 extends BoxPolicy {
    public nl1(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
