/* Merged R8 class s40: w = RectangleShape, r = the composer's compound key hash, b = the app's series view
 * (ScreenParts.SeriesScreen), h to k = the browse screen's placeholder texts (ComposableSingletons). */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class s40 {
    public static final jy0 w = new jy0();
    public static final ContentLambda h = ScreenParts.searchHint;
    public static final ContentLambda i = ScreenParts.loadingCategories;
    public static final ContentLambda j = ScreenParts.loadingItems;
    public static final ContentLambda k = ScreenParts.emptyItems;

    private s40() {
    }

    public static long r(Session session) {
        return session.compoundKeyHash;
    }

    public static void b(UiState state, yq0 onClose, Function2 onPlay, Session composer, int changed) {
        ScreenParts.SeriesScreen(state, onClose, onPlay, composer, changed);
    }
}
