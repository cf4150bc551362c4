/*
 * Lists the three entry kinds in a fixed order; ENTRIES maps a stored ordinal back to its
 * constant.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What a playlist entry is; the ordinal is the M3U database's kind column and the tab order. */
public enum MediaKind {
    LIVE,
    MOVIE,
    SERIES;

    public static final List<MediaKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
