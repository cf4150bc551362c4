/* Compose runtime's Updater under the R8 name wz0 (= Updaters): x = set, w = the step after the key hash. */
package unnamed;

public final class wz0 {
    private wz0() {
    }

    public static void x(NodeSetter setter, Session session, Object value) {
        Updaters.set(setter, session, value);
    }

    public static void w(Session session) {
        Updaters.initialize(session);
    }
}
