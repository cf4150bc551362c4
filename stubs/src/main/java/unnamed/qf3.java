/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 (R8 name qf3): as Impl30 for the bars.
 */
package unnamed;

import android.view.Window;

public final class qf3 extends pf3 {
    public qf3(Window window, wq0 keyboard) {
        super(window, keyboard);
    }
}
