package unnamed;

import android.view.WindowInsets;

/* Stands in for AndroidX core's WindowInsetsCompat: wraps the platform insets. */
public class InsetsState {
    private final WindowInsets insets;

    public InsetsState(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
