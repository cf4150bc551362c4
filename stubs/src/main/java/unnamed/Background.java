package unnamed;

/* Stands in for androidx.activity.compose's BackHandler and Compose foundation's Canvas. */
public class Background {
    /* The first argument is the folded default of enabled: the handler is always registered enabled. */
    public static void backHandler(boolean enabledDefault, Releasable onBack, Session session, int changed) {
        session.backHandlers.add(onBack);
    }

    /* Records a canvas node; the colour its draw action draws with becomes the node's colour. */
    public static void canvas(Modifier modifier, ApplyFunction onDraw, Session session, int changed) {
        ComposeNode node = session.addNode(new ComposeNode("canvas"));
        node.apply(modifier);
        DrawScope scope = new DrawScope();
        // Runs the draw action once while composing, whereas Compose's Canvas runs it at each draw
        // pass.
        onDraw.apply(scope);
        if (scope.color != null) {
            node.color = scope.color;
        }
    }
}
