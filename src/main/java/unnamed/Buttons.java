/*
 * actionButton forwards every argument unchanged to PlayerScreens.FilterChip, so both draw and
 * behave identically.
 */
package unnamed;

/** LicenseScreenKt's action button: the same composable as PlayerScreens.FilterChip. */
public final class Buttons {
    private Buttons() {
    }

    public static void actionButton(int changed, Releasable onClick, Session session, String label, boolean selected) {
        PlayerScreens.FilterChip(changed, onClick, session, label, selected);
    }
}
