/*
 * Stand-in for media3's DefaultTrackSelector.Parameters.Builder: starts from given parameters, changes the
 * text-track settings the app and the controller change, and builds new parameters.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TrackParametersBuilder {
    int ignoredTextFlags;
    final Map<TrackGroup, Object> overrides;
    final Set<Integer> disabledTrackTypes;
    String preferredTextLanguage;
    boolean selectUndeterminedTextLanguage;
    int preferredTextRoleFlags;

    TrackParametersBuilder() {
        overrides = new HashMap<>();
        disabledTrackTypes = new HashSet<>();
    }

    public TrackParametersBuilder(DefaultTrackParameters parameters) {
        ignoredTextFlags = parameters.ignoredTextSelectionFlags;
        overrides = new HashMap<>(parameters.overrides);
        disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
        preferredTextLanguage = parameters.preferredTextLanguage;
        selectUndeterminedTextLanguage = parameters.selectUndeterminedTextLanguage;
        preferredTextRoleFlags = parameters.preferredTextRoleFlags;
    }

    public TrackParametersBuilder clearOverridesOfType(int trackType) {
        overrides.keySet().removeIf(group -> group.type == trackType);
        return this;
    }

    public TrackParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }
        return this;
    }

    public TrackParametersBuilder setIgnoredTextFlags(int flags) {
        ignoredTextFlags = flags;
        return this;
    }

    public TrackParametersBuilder setPreferredTextLanguage(String language) {
        // The string is kept as given, null included, while media3 turns it into a list, which is
        // empty for null.
        preferredTextLanguage = language;
        return this;
    }

    public TrackParametersBuilder setSelectUndeterminedTextLanguage(boolean select) {
        selectUndeterminedTextLanguage = select;
        return this;
    }

    public TrackParametersBuilder resetTextRoles() {
        preferredTextRoleFlags = 0;
        return this;
    }

    public DefaultTrackParameters build() {
        return new DefaultTrackParameters(this);
    }
}
