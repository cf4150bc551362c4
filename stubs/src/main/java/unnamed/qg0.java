/*
 * Stand-in for androidx.activity.OnBackPressedCallback (R8 name qg0): a back handler that may be enabled or
 * not. b holds its registrations with a dispatcher (ix1), c what remove() closes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class qg0 {
    public final List<ix1> b = new ArrayList<>();
    public final List<AutoCloseable> c = new CopyOnWriteArrayList<>();
    private boolean enabled;

    public qg0(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void remove() {
        for (AutoCloseable closeable : c) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        c.clear();
        for (ix1 handler : b) {
            handler.remove();
        }
        b.clear();
    }
}
