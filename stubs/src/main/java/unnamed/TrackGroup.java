/*
 * Stand-in for androidx.media3.common.TrackGroup: an id and the formats of one group of tracks; type
 * is the track type of the first format's sample MIME type (MimeTypes.getTrackType).
 */
package unnamed;

public class TrackGroup {
    public final String id;
    public final TrackFormat[] formats;
    public final int type;

    public TrackGroup(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.type = MimeTypes.getTrackType(formats.length > 0 ? formats[0].sampleMimeType : null);
    }

    /** The index of the given format instance in this group, or -1 when it is not in it. */
    public int indexOf(TrackFormat format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }
}
