/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20: below API 30 the bars are
 * hidden and their behaviour set through the decor view's system UI flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowInsetsControllerImpl20 extends WindowInsetsControllerImpl {
    private final Window window;

    /**
     * The keyboard argument is ignored here, while androidx's Impl20 keeps it to show and hide the
     * IME.
     */
    public WindowInsetsControllerImpl20(Window window, SoftwareKeyboardControllerCompat keyboard) {
        this.window = window;
    }

    private void setFlags(int set, int clear) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility((decor.getSystemUiVisibility() & ~clear) | set);
    }

    @Override
    public void hideSystemBars() {
        setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, 0);
    }

    @Override
    public void showTransientBarsBySwipe() {
        setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
