package unnamed;

/* Stands in for material3's Text: records a text node (text, colour, modifier). */
public class Texts {
    public static void text(String text, Modifier modifier, long color, long fontSize, TextWeight weight, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Session session,
            int changed, int changed1, int defaults) {
        // Records text, modifier and colour; size, weight and line limits are dropped.
        ComposeNode node = new ComposeNode("text");
        node.text = text;
        node.apply(modifier);
        node.color = color;
        session.addNode(node);
    }
}
