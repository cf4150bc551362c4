package unnamed;

/**
 * {@link SeekMap} implementation that wraps a position and time table.
 *
 * <p>If the first time in the table is greater than zero, a (0, 0) point is prepended to the
 * table.
 */
public final class SeekTable implements SeekMap {

  public final LongList positions;
  public final LongList timesUs;
  public long durationUs;

  /**
   * Constructs an instance with the given offset table.
   *
   * @param durationUs The duration of the media in microseconds.
   * @param positions An array whose <i>i</i><sup>th</sup> element is the byte offset of the
   *     <i>i</i><sup>th</sup> seek point.
   * @param timesUs An array whose <i>i</i><sup>th</sup> element is the presentation time in
   *     microseconds of the sample at position <code>positions[i]</code>. This must be the same
   *     length as the {@code positions} array.
   */
  public SeekTable(long durationUs, long[] positions, long[] timesUs) {
    // The two arrays must pair up index by index.
    Assertions.checkArgument(positions.length == timesUs.length);
    // With the prepended entry, both lists are one longer than the input. An empty input stays
    // empty, and isSeekable then returns false.
    if (timesUs.length > 0 && timesUs[0] > 0) {
      // Prepend a (0, 0) entry so that the start of the media is a seek point.
      this.positions = new LongList(positions.length + 1);
      this.timesUs = new LongList(positions.length + 1);
      this.positions.add(0);
      this.timesUs.add(0);
    } else {
      this.positions = new LongList(positions.length);
      this.timesUs = new LongList(positions.length);
    }
    this.positions.addAll(positions);
    this.timesUs.addAll(timesUs);
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return timesUs.size > 0;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    if (timesUs.size == 0) {
      return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }

    // The floor search takes the last point at or before timeUs. With times [0, 1000, 2000], 1500
    // gives points at 1000 and 2000, while 2500 gives the point at 2000 twice.
    int targetIndex = SeekUtil.binarySearchFloor(timesUs, timeUs);
    SeekPoint firstSeekPoint =
        new SeekPoint(timesUs.get(targetIndex), positions.get(targetIndex));
    if (firstSeekPoint.timeUs == timeUs || targetIndex == timesUs.size - 1) {
      return new SeekPoints(firstSeekPoint, firstSeekPoint);
    } else {
      SeekPoint secondSeekPoint =
          new SeekPoint(timesUs.get(targetIndex + 1), positions.get(targetIndex + 1));
      return new SeekPoints(firstSeekPoint, secondSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Adds a seek-point to the seek table.
   *
   * <p>The caller must add seek-points to the table in increasing time order.
   *
   * @param timeUs The presentation time in microseconds to add.
   * @param offset The byte offset in the stream corresponding to the provided time.
   */
  public void addPoint(long timeUs, long offset) {
    // Same rule as the constructor, applied when the first point arrives. Later points are
    // appended as given, and the floor search relies on their order.
    if (this.timesUs.size == 0 && timeUs > 0) {
      // The first point is after time zero: prepend a (0, 0) entry.
      positions.add(0);
      timesUs.add(0);
    }
    positions.add(offset);
    timesUs.add(timeUs);
  }
}
