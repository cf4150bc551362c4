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

    /* OutlinedTextField with all of its arguments: the value, onValueChange and the placeholder are recorded; the others are styling. */
    public static void outlinedTextField(String value, ApplyFunction onValueChange, Modifier modifier, boolean enabledDefault, Object textStyle,
            Object placeholder, Object label, Object leadingIcon, Object trailingIcon, boolean singleLine, int maxLines, int minLines,
            Object shape, TextFieldColors colors, Session session, int changed) {
        textField(value, onValueChange, modifier, placeholder, session);
    }
}
