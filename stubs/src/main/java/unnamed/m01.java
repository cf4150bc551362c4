/* androidx.core's WindowInsetsControllerCompat.Impl under the R8 name m01 (PlayerActivity). */
package unnamed;

public class m01 {
    /* Its methods do nothing until an API-level subclass (nf3, of3, pf3, qf3) overrides them: y() hides the system bars, L() lets
     * a swipe show them for a moment. */
    public void y() {
    }

    public void L() {
    }
}
