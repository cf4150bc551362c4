/* Compose helpers under the R8 name py: J = rememberComposableLambda (Lambdas.composableLambda), d = the poster's
 * one-argument modifier, which the stand-in passes on unchanged. */
package unnamed;

public final class py {
    private py() {
    }

    public static zv J(int key, Object lambda, Session session) {
        ContentLambda content = Lambdas.composableLambda(key, lambda, session);
        return new zv(content.key, content.lambda);
    }

    public static rp1 d(Modifier modifier) {
        return rp1.of(modifier);
    }
}
