package unnamed;

/* Stands in for Compose runtime's Updater under PlaylistHeader's names (= Updaters). */
public class NodeUpdater extends Updaters {
    public static void updateKeyHash(Session session) {
        initialize(session);
    }
}
