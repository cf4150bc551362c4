/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (R8 name pf3): from API 30 the window's
 * own WindowInsetsController hides the bars and sets their behaviour.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class pf3 extends m01 {
    private final Window window;

    public pf3(Window window, wq0 keyboard) {
        this.window = window;
    }

    @Override
    public void y() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void L() {
        window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
