/* androidx.core's WindowInsetsControllerCompat.Impl (PlayerActivity). */
package unnamed;

public class WindowInsetsControllerImpl {
    /* Its methods do nothing until an API-level subclass (WindowInsetsControllerImpl20, 26, 30, 35) overrides them:
     * hideSystemBars() hides the system bars, showTransientBarsBySwipe() lets a swipe show them for a moment. */
    public void hideSystemBars() {
    }

    public void showTransientBarsBySwipe() {
    }
}
