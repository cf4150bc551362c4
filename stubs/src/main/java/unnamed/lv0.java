/* material3's OutlinedTextField under the R8 name lv0 (= TextFields.textField): the value, onValueChange and the
 * placeholder are recorded; the other arguments are styling. */
package unnamed;

public final class lv0 {
    private lv0() {
    }

    public static void c(String value, ApplyFunction onValueChange, Modifier modifier, boolean enabledDefault, Object textStyle,
            Object placeholder, Object label, Object leadingIcon, Object trailingIcon, boolean singleLine, int maxLines, int minLines,
            Object shape, yz2 colors, Session session, int changed) {
        TextFields.textField(value, onValueChange, modifier, placeholder, session);
    }
}
