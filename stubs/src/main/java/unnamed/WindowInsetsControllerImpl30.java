/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30: from API 30 the window's
 * own WindowInsetsController hides the bars and sets their behaviour.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImpl30 extends WindowInsetsControllerImpl {
    private final Window window;

    public WindowInsetsControllerImpl30(Window window, SoftwareKeyboardControllerCompat keyboard) {
        this.window = window;
    }

    @Override
    public void hideSystemBars() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void showTransientBarsBySwipe() {
        window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
