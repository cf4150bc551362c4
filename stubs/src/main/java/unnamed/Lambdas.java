package unnamed;

/* Stands in for Compose runtime's rememberComposableLambda. */
public class Lambdas {
    public static ContentLambda composableLambda(int key, Object lambda, Session session) {
        // Makes a new lambda on every call and remembers nothing in session, while Compose keeps
        // one per call position and updates its block.
        return new ContentLambda(key, lambda);
    }
}
