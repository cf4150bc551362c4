package unnamed;

/**
 * Adjusts sample timestamps by a given offset.
 */
public final class OffsetSampleStream implements SampleStream {
    /**
     * Buffer timestamps are shifted forward by offsetUs and skip positions back by it, so both
     * sides stay in the same timeline.
     */
    public final SampleStream delegate;
    public final long offsetUs;

    /**
     * @param delegate The underlying {@link SampleStream} whose timestamps are offset.
     * @param offsetUs The offset in microseconds added to buffer timestamps and subtracted from
     *     skip positions.
     */
    public OffsetSampleStream(SampleStream delegate, long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final int getTrackType() {
        return delegate.getTrackType();
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = delegate.readData(formatHolder, buffer, readFlags);
        // -4: a buffer was read
        if (result == -4) {
            // Only read buffers are shifted; other results leave the buffer untouched.
            buffer.timeUs += offsetUs;
        }
        return result;
    }

    @Override
    public final void maybeThrowError() {
        delegate.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // Maps the position back into the delegate's timeline. With offset 1000000, a skip to
        // 1500000 asks the delegate for 500000.
        return delegate.skipData(positionUs - offsetUs);
    }
}
