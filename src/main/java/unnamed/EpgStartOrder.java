/*
 * Compares EpgEntry objects by start, earliest first. Equal starts compare as 0, and any other
 * object fails the cast.
 */
package unnamed;

import java.util.Comparator;

/** Orders programme-guide entries by start time, earliest first. */
public final class EpgStartOrder implements Comparator<Object> {
    public final byte kind;

    public EpgStartOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Long.compare avoids the overflow that subtracting two far-apart times could cause.
        return Long.compare(((EpgEntry) first).start, ((EpgEntry) second).start);
    }
}
