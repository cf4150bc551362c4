/*
 * Re-exposes the primary and secondary text colours from Colors as constants.
 */
package unnamed;

/* The app palette under PlaylistHeader's names (= Colors). */
public final class Palette {
    public static final long PRIMARY = Colors.primaryText;
    public static final long SECONDARY = Colors.secondaryText;

    private Palette() {
    }
}
