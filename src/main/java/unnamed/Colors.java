/*
 * Holds the palette as packed long colours, each built once from an ARGB int through
 * ColorUtils.color.
 */
package unnamed;

/* The app's colour palette (dark TV theme), as Compose colours (ARGB in the high 32 bits). */
public final class Colors {
    public static final long primaryText = ColorUtils.color(0xFFFFFFFF);
    public static final long secondaryText = ColorUtils.color(0xFFA9B1BE);
    public static final long divider = ColorUtils.color(0xFF3A4150);
    public static final long dialogSurface = ColorUtils.color(0xFF1B2130);
    /**
     * Same ARGB value as surface below, so icon backgrounds and the browse surface draw
     * identically.
     */
    public static final long iconSurface = ColorUtils.color(0xFF2C3547);
    public static final long cardSurface = ColorUtils.color(0xFF252D3D);
    /**
     * statusActive and statusExpired colour the two licence states on the account screens.
     */
    public static final long statusActive = ColorUtils.color(0xFF4CB86A);
    public static final long statusExpired = ColorUtils.color(0xFFE5534B);
    /* The browse screen's surface (notice, search border, progress track), accent (focus, guide title, progress) and
     * gold (favourite star, trial licence). */
    public static final long surface = ColorUtils.color(0xFF2C3547);
    public static final long accent = ColorUtils.color(0xFF4C8DF6);
    public static final long gold = ColorUtils.color(0xFFF2C14E);

    private Colors() {
    }
}
