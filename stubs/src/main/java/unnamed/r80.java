/*
 * Stand-in for media3's DefaultTrackSelector.Parameters.Builder under the R8 letters PlayerActivity calls:
 * b clears the overrides of a type, j disables a type, d sets the ignored text flags, f the preferred text
 * language, i selects undetermined-language text, a builds.
 */
package unnamed;

public final class r80 extends TrackParametersBuilder {
    public r80(s80 parameters) {
        super(parameters);
    }

    public void b(int trackType) {
        clearOverridesOfType(trackType);
    }

    public void j(int trackType, boolean disabled) {
        setTrackTypeDisabled(trackType, disabled);
    }

    public void d(int flags) {
        setIgnoredTextFlags(flags);
    }

    public void f(String language) {
        setPreferredTextLanguage(language);
    }

    public void i() {
        setSelectUndeterminedTextLanguage(true);
    }

    public t43 a() {
        return build();
    }
}
