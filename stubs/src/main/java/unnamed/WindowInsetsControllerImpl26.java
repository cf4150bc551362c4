/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26: as Impl20 for the bars.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerImpl26 extends WindowInsetsControllerImpl20 {
    public WindowInsetsControllerImpl26(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
