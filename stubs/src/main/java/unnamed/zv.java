/* Compose runtime's ComposableLambda under the R8 name zv (= ContentLambda). */
package unnamed;

public final class zv extends ContentLambda {
    public zv(int key, Object lambda) {
        super(key, lambda);
    }
}
