/*
 * Stores the modifier and changed bits of one FavouriteIcon call so the composition can rerun that
 * call unchanged when the group restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerScreens.FavouriteIcon (variant 1): reruns it with the same modifier. */
public final class FavouriteIconBlock implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public FavouriteIconBlock(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed passed to invoke is not used. The stored value goes through with bit 1 set,
        // so 0 becomes 1 and 2 becomes 3.
        PlayerScreens.FavouriteIcon(this.modifier, (Session) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
