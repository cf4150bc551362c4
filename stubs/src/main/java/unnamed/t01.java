/* The focusable TV surface and Spacer under the R8 name t01 (= Widgets): b = clickableSurface, i = spacer. */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class t01 {
    private t01() {
    }

    public static void b(Releasable onClick, Modifier modifier, Shape shape, boolean selected, Releasable onLongClick, Releasable onFocused,
            Function3 content, Session session, int changed, int defaults) {
        Widgets.clickableSurface(onClick, modifier, shape, selected, onLongClick, onFocused, content, session, changed, defaults);
    }

    public static void i(Session session, Modifier modifier) {
        Widgets.spacer(session, modifier);
    }
}
