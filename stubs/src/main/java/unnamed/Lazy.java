package unnamed;

/* Stands in for Compose foundation's LazyColumn and LazyVerticalGrid: a list node whose content runs every item.
 * NB: Kotlin files of package unnamed must write kotlin.Lazy in full, since this class hides the default import. */
public class Lazy {
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, ApplyFunction content, Session session, int changed, int defaults) {
        // State, content padding, arrangements, fling, scroll and overscroll arguments are all
        // ignored here, whereas Compose's lazy lists use them for layout and scrolling.
        run("lazyColumn", modifier, content, session);
    }

    public static void lazyGrid(Object columns, Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, ApplyFunction content,
            Session session, int changed) {
        run("lazyGrid", modifier, content, session);
    }

    private static void run(String kind, Modifier modifier, ApplyFunction content, Session session) {
        session.openNode(new ComposeNode(kind)).apply(modifier);
        content.apply(new LazyScope(session));
        session.closeNode();
    }
}
