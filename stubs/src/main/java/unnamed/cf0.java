package unnamed;

/* Stands in for the R8-merged class cf0: the spacedBy alignment lambda (= SpacingLambda) and Compose's check-failure throwers i and k. */
public class cf0 extends SpacingLambda {
    public cf0(byte variant) {
        super(variant);
    }

    /* checkPrecondition / error(message): throws IllegalStateException. */
    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    /* checkNotNull failure: throws IllegalStateException. */
    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
