/* material3's Text under the R8 name b23 (= Texts.text). */
package unnamed;

public final class b23 {
    private b23() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, TextWeight weight, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Session session,
            int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, weight, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, session, changed, changed1, defaults);
    }
}
