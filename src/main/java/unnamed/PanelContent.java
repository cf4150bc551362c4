/*
 * Holds one shared content lambda that draws a single word at 10 sp in the primary colour; the
 * class cannot be instantiated.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Content of the playlist switcher's 46-unit round icon button: a placeholder word that names what the button
 * opens, in the screens' primary text colour.
 */
public final class PanelContent {
    /**
     * The lambda ignores its scope and changed arguments and requires a Session.
     */
    public static final ContentLambda icon = new ContentLambda(-1, (Function3<Object, Object, Object, Object>) (scope, session, changed) -> {
        TextKt.text("Account", null, Palette.PRIMARY, UiUtils.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Session) session, 24582, 0, 262122);
        return Unit.INSTANCE;
    });

    private PanelContent() {
    }
}
