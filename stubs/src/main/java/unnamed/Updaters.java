package unnamed;

/* Stands in for Compose runtime's Updater: writes a property on the node being emitted (the layout kind from its
 * measure policy, colour and callbacks from its modifier). */
public class Updaters {
    public static void set(NodeSetter setter, Session session, Object value) {
        ComposeNode node = session.currentNode();
        if (setter == UiConstants.setMeasurePolicy && value instanceof MeasurePolicy) {
            node.kind = ((MeasurePolicy) value).kind;
        } else if (setter == UiConstants.setModifier) {
            node.apply((Modifier) value);
        }
    }

    /* The step after the key hash is set; the recording composer keeps no key hash on nodes. */
    public static void initialize(Session session) {
    }
}
