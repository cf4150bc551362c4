/*
 * Stand-ins for the unidentified library types PlaybackEnabledProvider uses: the EnabledProvider it
 * implements, the PlayerController whose current state it asks (isActive), and PlayerSettings and
 * StateHolder, which it only stores.
 */
package unnamed;

interface EnabledProvider {
    boolean isEnabled();
}

interface PlayerController {
    State currentState();

    interface State {
        boolean isActive();
    }
}

interface PlayerSettings {
}

interface StateHolder {
}
