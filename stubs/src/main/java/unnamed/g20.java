/*
 * Stand-in for androidx.media3.common.text.CueGroup (R8 name g20): the subtitle cues on screen.
 */
package unnamed;

import java.util.List;

public final class g20 {
    public final List cues;

    public g20(List cues) {
        this.cues = cues;
    }
}
