package unnamed;

import android.content.Context;

/* Stands in for Compose UI's AndroidComposeView (= ComposeHostView). */
public class AndroidComposeView extends ComposeHostView {
    public AndroidComposeView(Context context) {
        super(context);
    }
}
