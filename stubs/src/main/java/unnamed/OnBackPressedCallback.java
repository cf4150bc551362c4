/*
 * Stand-in for androidx.activity.OnBackPressedCallback: a back handler that may be enabled or
 * not: its registrations with a dispatcher, and the cancellables that remove() closes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public final List<BackCallbackRegistration> registrations = new ArrayList<>();
    public final List<AutoCloseable> cancellables = new CopyOnWriteArrayList<>();
    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * This only stores the flag, whereas androidx also calls the callback's enabled-changed hook
     * so the dispatcher updates.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void remove() {
        for (AutoCloseable closeable : cancellables) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        cancellables.clear();
        for (BackCallbackRegistration handler : registrations) {
            handler.remove();
        }
        registrations.clear();
    }
}
