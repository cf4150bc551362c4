/*
 * Stand-ins for androidx.media3.exoplayer.source.SampleStream (as OffsetSampleStream delegates to it),
 * FormatHolder and androidx.media3.decoder.DecoderInputBuffer (timeUs).
 */
package unnamed;

public interface SampleStream {
    boolean isReady();

    int getTrackType();

    /** Returns -4 (C.RESULT_BUFFER_READ) when a sample was read into buffer. */
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    void maybeThrowError();

    int skipData(long positionUs);
}

class FormatHolder {
    public Format format;
}

class DecoderInputBuffer {
    public long timeUs;
}
