/*
 * Gives the long colour value of Colors.primaryText a second name; the class cannot be
 * instantiated.
 */
package unnamed;

/* The app palette's header colour under PlaylistHeader's name (= Colors.primaryText). */
public final class ThemeColors {
    public static final long HEADER = Colors.primaryText;

    private ThemeColors() {
    }
}
