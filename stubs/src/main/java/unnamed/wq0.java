/*
 * Stand-in for androidx.core's SoftwareKeyboardControllerCompat (R8 name wq0): the view the insets
 * controller works for.
 */
package unnamed;

import android.view.View;

public final class wq0 {
    public final View view;

    public wq0(View view) {
        this.view = view;
    }
}
