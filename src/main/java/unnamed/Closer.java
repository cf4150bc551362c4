/*
 * fail always throws IllegalArgumentException and never returns normally.
 */
package unnamed;

/** The AutoCloseable backport's branch for an object it cannot close. */
public final class Closer {
    private Closer() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
