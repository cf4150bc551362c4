/*
 * Stand-in for androidx.activity.OnBackPressedDispatcher (R8 name nx1): the last registered handler that is
 * enabled takes a back press; with none, the fallback runs.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class nx1 {
    final List<ix1> handlers = new CopyOnWriteArrayList<>();
    private final Runnable fallback;

    public nx1(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addHandler(ix1 handler) {
        handlers.add(handler);
        handler.dispatcher = this;
    }

    public void onBackPressed() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            ix1 handler = handlers.get(i);
            if (handler.isEnabled()) {
                handler.handle();
                return;
            }
        }
        fallback.run();
    }
}
