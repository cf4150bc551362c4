package unnamed;

import kotlin.jvm.functions.Function3;

/** Content of the playlist switcher's 46-unit round icon button; what it drew is not in the first commit. */
public final class PanelContent {
    public static final ContentLambda icon = new ContentLambda(-1, (Function3<Object, Object, Object, Object>) (scope, session, changed) -> UnitValue.INSTANCE);

    private PanelContent() {
    }
}
