/*
 * Stand-in for androidx.core's WindowCompat (R8 name jz0): H(window) lets the content draw behind the
 * system bars (setDecorFitsSystemWindows(window, false)).
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class jz0 {
    private jz0() {
    }

    public static void H(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
