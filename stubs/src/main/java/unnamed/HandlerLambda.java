package unnamed;

import kotlin.jvm.functions.Function0;

/* Stands in for Compose's bringIntoView bounds lambda: answers the rectangle it was built with. */
public final class HandlerLambda implements Function0<Rect> {
    private final Rect rect;

    public HandlerLambda(Rect rect, int variant) {
        this.rect = rect;
    }

    @Override
    public Rect invoke() {
        return rect;
    }
}
