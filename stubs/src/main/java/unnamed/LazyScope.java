package unnamed;

import kotlin.jvm.functions.Function3;

/* Stands in for Compose foundation's LazyListScope / LazyGridScope: every item runs at once, as an item node. */
public class LazyScope {
    public final Session session;

    public LazyScope(Session session) {
        this.session = session;
    }

    /* item(key) { content(ItemScope) }. */
    public void item(Object key, Function3 content) {
        session.startGroup(key == null ? 0 : key.hashCode());
        session.openNode(new ComposeNode("item"));
        content.invoke(ItemScope.INSTANCE, session, 0);
        session.closeNode();
        session.endGroup();
    }
}
