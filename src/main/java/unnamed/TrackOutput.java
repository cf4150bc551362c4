/*
 * Sink for parsed media samples. A format is set, sample bytes are written from a buffer or read
 * from an input source, and sampleMetadata records each sample's time, flags, size and offset. The
 * default methods forward to the required ones, and seek does nothing unless overridden.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface TrackOutput {

    default void seek(long timeUs) {
    }

    default void appendSamples(int sampleSize, BufferedData buffer) {
        // Writes the whole sample as part 0.
        writeSampleData(buffer, sampleSize, 0);
    }

    /**
     * Forwards unchanged to readSampleData, returning its count and passing its exceptions
     * through.
     */
    default int readSamples(InputSource inputSource, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ParserException, DataException, SeekException, EndOfStreamException, ChannelException, DrmException {
        return readSampleData(inputSource, length, allowEndOfInput);
    }

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata cryptoDataBuffer);

    void writeSampleData(BufferedData buffer, int length, int part);

    int readSampleData(InputSource input, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ParserException, DataException, SeekException, EndOfStreamException, ChannelException, DrmException;

    void setFormat(Format format);

}
