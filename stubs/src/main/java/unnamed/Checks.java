package unnamed;

/* Stands in for Compose's check-failure thrower (checkPrecondition, checkNotNull, error(message)): throws IllegalStateException. */
public class Checks {
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
