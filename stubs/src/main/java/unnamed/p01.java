/* Merged R8 class p01: D = TextUnit sp (Units.sp), d = LazyVerticalGrid (Lazy.lazyGrid), a = the app's corner
 * now-playing chip (ScreenParts.NowPlayingChip). */
package unnamed;

public final class p01 {
    private p01() {
    }

    public static long D(int value) {
        return Units.sp(value);
    }

    public static void d(zt0 columns, Modifier modifier, Object state, q02 contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, ApplyFunction content,
            Session session, int changed) {
        Lazy.lazyGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
                overscroll, content, session, changed);
    }

    public static void a(Modifier modifier, Session session, int changed) {
        ScreenParts.NowPlayingChip(modifier, session, changed);
    }
}
