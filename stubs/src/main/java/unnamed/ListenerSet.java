/*
 * Stand-in for media3's ListenerSet: the player's listeners; add(listener) adds one.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    final List<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

    public void add(Object listener) {
        listeners.add((PlayerEventListener) listener);
    }
}
