package unnamed;

import java.util.ArrayList;
import java.util.List;

/* The recording composer's node (stands in for Compose UI's LayoutNode as it is seen by a test): kind, text,
 * colour, the callbacks a click, long-click, focus or typing fires, and the children. */
public final class ComposeNode {
    public String kind;
    public String text;
    public Long color;
    public String url;
    /* An image's load: "loading", "loaded", or "failed" with the HTTP status or the error. */
    public String outcome;
    public boolean selected;
    public boolean focused;
    public Releasable onClick;
    public Releasable onLongClick;
    public Releasable onFocused;
    public ApplyFunction onValueChange;
    public FocusHandle focusHandle;
    public final List<ComposeNode> children = new ArrayList<>();

    public ComposeNode(String kind) {
        this.kind = kind;
    }

    public boolean clickable() {
        return onClick != null || onLongClick != null || onFocused != null;
    }

    /* Takes over what a modifier chain records: background colour, click, focus requester. */
    public void apply(Modifier modifier) {
        if (modifier == null) {
            return;
        }
        List<Object> elements = new ArrayList<>();
        modifier.collect(elements);
        for (Object element : elements) {
            if (element instanceof ModifierElement) {
                ModifierElement e = (ModifierElement) element;
                if (e.name.equals("background") && color == null) {
                    color = (Long) e.value;
                } else if (e.name.equals("clickable")) {
                    onClick = (Releasable) e.value;
                } else if (e.name.equals("focusRequester")) {
                    focusHandle = (FocusHandle) e.value;
                    focusHandle.node = this;
                    focused |= focusHandle.focused;
                }
            }
        }
    }

    /* True when this node or one below it shows text (exactly, or containing it when exact is false). */
    public boolean shows(String wanted, boolean exact) {
        if (text != null && (exact ? text.equals(wanted) : text.contains(wanted))) {
            return true;
        }
        for (ComposeNode child : children) {
            if (child.shows(wanted, exact)) {
                return true;
            }
        }
        return false;
    }

    public String line() {
        StringBuilder b = new StringBuilder(kind);
        if (text != null) {
            b.append(" \"").append(text).append('"');
        }
        if (url != null) {
            b.append(" url=").append(url);
        }
        if (outcome != null) {
            b.append(" [").append(outcome).append(']');
        }
        if (color != null) {
            b.append(' ').append(ColorUtils.describe(color));
        }
        if (selected) {
            b.append(" [selected]");
        }
        if (focused) {
            b.append(" [focused]");
        }
        if (onClick != null) {
            b.append(" [click]");
        }
        if (onLongClick != null) {
            b.append(" [long-click]");
        }
        if (onFocused != null) {
            b.append(" [focus]");
        }
        if (onValueChange != null) {
            b.append(" [type]");
        }
        return b.toString();
    }

    void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(line()).append('\n');
        for (ComposeNode child : children) {
            child.dump(out, depth + 1);
        }
    }
}
