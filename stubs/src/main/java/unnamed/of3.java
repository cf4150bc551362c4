/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26 (R8 name of3): as Impl20 for the bars.
 */
package unnamed;

import android.view.Window;

public final class of3 extends nf3 {
    public of3(Window window, wq0 keyboard) {
        super(window, keyboard);
    }
}
