package unnamed;

/* Stands in for material3's OutlinedTextField: records a text-field node (value, onValueChange) with its placeholder. */
public class TextFields {
    public static void textField(String value, ApplyFunction onValueChange, Modifier modifier, Object placeholder, Session session) {
        ComposeNode node = new ComposeNode("textField");
        node.apply(modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        session.openNode(node);
        ContentLambda.run(placeholder, session);
        session.closeNode();
    }
}
