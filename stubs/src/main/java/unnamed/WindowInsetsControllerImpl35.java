/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35: as Impl30 for the bars.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerImpl35 extends WindowInsetsControllerImpl30 {
    public WindowInsetsControllerImpl35(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
