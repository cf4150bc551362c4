/*
 * Stand-in for androidx.core's SoftwareKeyboardControllerCompat: the view the insets
 * controller works for.
 */
package unnamed;

import android.view.View;

/**
 * Only keeps the view; it has no show() or hide().
 */
public final class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
