package unnamed;

/** The app palette under its R8 name (= Colors): b card, c surface, d accent, e primary text, f secondary text, g gold. */
public final class s81 {
    public static final long b = Colors.cardSurface;
    public static final long c = Colors.surface;
    public static final long d = Colors.accent;
    public static final long e = Colors.primaryText;
    public static final long f = Colors.secondaryText;
    public static final long g = Colors.gold;

    private s81() {
    }
}
