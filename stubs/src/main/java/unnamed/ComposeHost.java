package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* Stands in for androidx.activity.compose's setContent and the ComposeView it puts in the activity: this View
 * holds the tree the recording composer records, prints it one node a line, and finds a node by its text to
 * click, long-click, focus or type into, then recomposes. */
public class ComposeHost extends View {
    public final Activity activity;
    public final Function2 content;
    public final CoroutineScope scope = ComposeCoroutinesKt.mainScope();
    public final Session session;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;
    /* True while a pass runs: only reads made then count as what the screen shows. */
    public boolean composing;
    /* With a ComponentActivity: the activity's back dispatch reaches back(), enabled while a BackHandler is composed. */
    private OnBackPressedCallback backCallback;

    protected ComposeHost(Activity activity, Function2 content) {
        super(activity);
        this.activity = activity;
        this.content = content;
        LocalMap locals = new LocalMap();
        locals.values.put(Locals.context, activity);
        locals.values.put(Locals.viewModelStoreOwner, activity);
        this.session = new Session(this, scope, locals);
    }

    /* Puts a host in the activity and composes content (invoked as content.invoke(session, 0)) once. */
    public static ComposeHost setContent(Activity activity, Function2 content) {
        // A new host is made on every call, unlike androidx's setContent, which reuses a
        // ComposeView already in the activity.
        ComposeHost host = new ComposeHost(activity, content);
        activity.setContentView(host);
        if (activity instanceof ComponentActivity) {
            // One callback serves every BackHandler here, unlike Compose, where each BackHandler
            // adds its own callback to the dispatcher.
            host.backCallback = new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    host.back();
                }
            };
            ((ComponentActivity) activity).addCallback(host.backCallback);
        }
        host.recompose();
        return host;
    }

    /* The host setContent put in the activity, or null. */
    public static ComposeHost of(Activity activity) {
        View root = activity.findViewById(android.R.id.content);
        if (root instanceof ComposeHost) {
            return (ComposeHost) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ComposeHost) {
                    return (ComposeHost) group.getChildAt(i);
                }
            }
        }
        return null;
    }

    /* Runs the content again from the root and records a fresh tree. */
    public void recompose() {
        // Every pass reruns all content with changed 0, unlike Compose, which reruns only
        // invalidated scopes and skips unchanged ones.
        pending = false;
        session.begin();
        composing = true;
        try {
            content.invoke(session, 0);
        } finally {
            composing = false;
        }
        session.end();
        if (backCallback != null) {
            backCallback.setEnabled(!session.backHandlers.isEmpty());
        }
    }

    /* Recomposes once, later on the main looper. */
    public void requestRecompose() {
        if (!pending) {
            pending = true;
            handler.post(() -> {
                if (pending) {
                    recompose();
                }
            });
        }
    }

    public ComposeNode root() {
        return session.root;
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        for (ComposeNode child : session.root.children) {
            child.dump(out, 0);
        }
        return out.toString();
    }

    /* All texts in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(session.root, out);
        return out;
    }

    private static void collectTexts(ComposeNode node, List<String> out) {
        if (node.text != null) {
            out.add(node.text);
        }
        for (ComposeNode child : node.children) {
            collectTexts(child, out);
        }
    }

    public void click(String text) {
        find(text, 0).onClick.release();
        // This recomposes at once, unlike Compose, where state changed by a click recomposes on
        // the next frame.
        recompose();
    }

    public void longClick(String text) {
        find(text, 1).onLongClick.release();
        recompose();
    }

    public void focus(String text) {
        ComposeNode node = find(text, 2);
        node.focused = true;
        node.onFocused.release();
        recompose();
    }

    /* Types value into the text field showing textOrLabel (its value or its placeholder). */
    public void type(String textOrLabel, String value) {
        find(textOrLabel, 3).onValueChange.apply(value);
        recompose();
    }

    /* Back: the latest registered BackHandler runs, then the screen recomposes; false when none is registered. */
    public boolean back() {
        List<Releasable> handlers = session.backHandlers;
        if (handlers.isEmpty()) {
            return false;
        }
        handlers.get(handlers.size() - 1).release();
        recompose();
        return true;
    }

    /* The innermost node able to act (0 click, 1 long-click, 2 focus, 3 type) that shows text, exact matches first. */
    public ComposeNode find(String text, int action) {
        ComposeNode found = find(session.root, text, action, true);
        if (found == null) {
            found = find(session.root, text, action, false);
        }
        if (found == null) {
            throw new IllegalArgumentException("No node to act on shows \"" + text + "\":\n" + dump());
        }
        return found;
    }

    private static ComposeNode find(ComposeNode node, String text, int action, boolean exact) {
        for (ComposeNode child : node.children) {
            ComposeNode found = find(child, text, action, exact);
            if (found != null) {
                return found;
            }
        }
        boolean able = action == 0 ? node.onClick != null : action == 1 ? node.onLongClick != null
                : action == 2 ? node.onFocused != null : node.onValueChange != null;
        return able && node.shows(text, exact) ? node : null;
    }
}
