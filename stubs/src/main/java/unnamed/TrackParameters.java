/*
 * Stand-in for media3's TrackSelectionParameters: the ignored text selection flags, the overrides by track
 * group, the disabled track types and the preferred text settings.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class TrackParameters {
    public final int ignoredTextSelectionFlags;
    public final TrackOverrides overrides;
    public final Set<Integer> disabledTrackTypes;
    public final String preferredTextLanguage;
    public final boolean selectUndeterminedTextLanguage;
    public final int preferredTextRoleFlags;

    TrackParameters(TrackParametersBuilder builder) {
        ignoredTextSelectionFlags = builder.ignoredTextFlags;
        overrides = new TrackOverrides(builder.overrides);
        disabledTrackTypes = Collections.unmodifiableSet(builder.disabledTrackTypes);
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
        // Only these six fields are compared here, while media3's equals compares every one of its
        // parameters.
        return ignoredTextSelectionFlags == that.ignoredTextSelectionFlags && overrides.equals(that.overrides) && disabledTrackTypes.equals(that.disabledTrackTypes) && Objects.equals(preferredTextLanguage, that.preferredTextLanguage)
                && selectUndeterminedTextLanguage == that.selectUndeterminedTextLanguage && preferredTextRoleFlags == that.preferredTextRoleFlags;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ignoredTextSelectionFlags, overrides, disabledTrackTypes, preferredTextLanguage, selectUndeterminedTextLanguage, preferredTextRoleFlags);
    }
}
