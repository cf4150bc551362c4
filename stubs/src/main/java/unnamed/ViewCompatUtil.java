package unnamed;

import android.view.View;

/* Stands in for AndroidX core's ViewCompat.setAccessibilityDelegate. */
public class ViewCompatUtil {
    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
