/*
 * Stand-in for media3's ListenerSet (R8 name zg1): the player's listeners; a(listener) adds one.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class zg1 {
    final List<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        listeners.add((PlayerEventListener) listener);
    }
}
