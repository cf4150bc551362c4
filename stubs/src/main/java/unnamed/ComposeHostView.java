package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/* Stands in for Compose UI's AndroidComposeView: the views handler that holds interop views, the position flag, and
 * the text-input sessions it is asked to start (recorded; the stand-in has no IME). */
public class ComposeHostView extends FrameLayout implements NodeOwner {
    public boolean positionChanged;
    public final List<Object> inputSessions = new ArrayList<>();
    private ViewsHandler viewsHandler;

    public ComposeHostView(Context context) {
        super(context);
    }

    public ViewsHandler getAndroidViewsHandler$ui() {
        if (viewsHandler == null) {
            viewsHandler = new ViewsHandler(getContext());
            addView(viewsHandler);
        }
        return viewsHandler;
    }

    public Object textInputSession(Object block) {
        // The block is stored and never run, unlike Compose, which runs it as the input session.
        inputSessions.add(block);
        return kotlin.Unit.INSTANCE;
    }
}
