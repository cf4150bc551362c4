/*
 * Stand-in for media3's TrackSelectionParameters. The first three fields keep the R8 names PlayerActivity
 * reads: u = ignored text selection flags, w = the overrides by track group, x = the disabled track types.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class TrackParameters {
    public final int u;
    public final TrackOverrides w;
    public final Set<Integer> x;
    public final String preferredTextLanguage;
    public final boolean selectUndeterminedTextLanguage;
    public final int preferredTextRoleFlags;

    TrackParameters(TrackParametersBuilder builder) {
        u = builder.ignoredTextFlags;
        w = new TrackOverrides(builder.overrides);
        x = Collections.unmodifiableSet(builder.disabledTrackTypes);
        preferredTextLanguage = builder.preferredTextLanguage;
        selectUndeterminedTextLanguage = builder.selectUndeterminedTextLanguage;
        preferredTextRoleFlags = builder.preferredTextRoleFlags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackParameters)) {
            return false;
        }
        TrackParameters that = (TrackParameters) other;
        return u == that.u && w.equals(that.w) && x.equals(that.x) && Objects.equals(preferredTextLanguage, that.preferredTextLanguage)
                && selectUndeterminedTextLanguage == that.selectUndeterminedTextLanguage && preferredTextRoleFlags == that.preferredTextRoleFlags;
    }

    @Override
    public int hashCode() {
        return Objects.hash(u, w, x, preferredTextLanguage, selectUndeterminedTextLanguage, preferredTextRoleFlags);
    }
}
