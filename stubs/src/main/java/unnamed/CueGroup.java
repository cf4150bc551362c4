/*
 * Stand-in for androidx.media3.common.text.CueGroup: the subtitle cues on screen.
 */
package unnamed;

import java.util.List;

public final class CueGroup {
    public final List cues;

    /**
     * This stub keeps the caller's list itself, while media3's CueGroup stores an ImmutableList
     * copy of cues.
     */
    public CueGroup(List cues) {
        this.cues = cues;
    }
}
