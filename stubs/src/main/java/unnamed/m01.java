/* Compose foundation's LazyColumn under the R8 name m01 (= Lazy.lazyColumn). */
package unnamed;

public class m01 {
    public static void b(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, ApplyFunction content, Session session, int changed, int defaults) {
        Lazy.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll,
                content, session, changed, defaults);
    }

    /* PlayerActivity uses the same R8 name for androidx.core's WindowInsetsControllerCompat.Impl, whose methods do
     * nothing until an API-level subclass (nf3, of3, pf3, qf3) overrides them: y() hides the system bars, L() lets
     * a swipe show them for a moment. */
    public void y() {
    }

    public void L() {
    }
}
