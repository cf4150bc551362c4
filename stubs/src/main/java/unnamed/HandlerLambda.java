package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for Compose's bringIntoView bounds lambda: answers the rectangle it was built with. */
public final class HandlerLambda implements Function0<gd2> {
    private final gd2 rect;

    public HandlerLambda(gd2 rect, int variant) {
        this.rect = rect;
    }

    @Override
    public gd2 invoke() {
        return rect;
    }
}
