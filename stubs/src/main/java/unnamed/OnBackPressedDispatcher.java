/*
 * Stand-in for androidx.activity.OnBackPressedDispatcher: the last registered handler that is
 * enabled takes a back press; with none, the fallback runs.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OnBackPressedDispatcher {
    final List<BackCallbackRegistration> handlers = new CopyOnWriteArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addHandler(BackCallbackRegistration handler) {
        handlers.add(handler);
        handler.dispatcher = this;
    }

    public void onBackPressed() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            BackCallbackRegistration handler = handlers.get(i);
            if (handler.isEnabled()) {
                handler.handle();
                return;
            }
        }
        fallback.run();
    }
}
