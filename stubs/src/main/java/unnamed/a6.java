package unnamed;

import android.content.Context;

/* Stands in for Compose UI's AndroidComposeView under its R8 name a6 (= ComposeHostView); J = textInputSession. */
public class a6 extends ComposeHostView implements j02 {
    public a6(Context context) {
        super(context);
    }

    public Object J(Object block) {
        return textInputSession(block);
    }
}
