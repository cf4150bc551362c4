/*
 * Stand-ins for the media3 extractor types SeekTable (IndexSeekMap) uses: SeekMap, SeekMap.SeekPoints,
 * SeekPoint and androidx.media3.common.util.LongArray (LongList); and TrackDescription, the track
 * SampleIndex (TrackSampleTable) belongs to (media3 Track; SampleIndex only stores it).
 */
package unnamed;

import java.util.Arrays;

interface SeekMap {
    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();
}

/**
 * There is no equals or hashCode here, so points compare by identity; media3's SeekPoint compares
 * time and position.
 */
final class SeekPoint {
    /** The point at the start of the stream. */
    public static final SeekPoint START = new SeekPoint(0, 0);

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}

/** The seek points either side of a time; the two are the same point when the time hits one exactly. */
final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}

/** A growable list of longs. */
final class LongList {
    public int size;
    private long[] values;

    public LongList(int initialCapacity) {
        values = new long[Math.max(initialCapacity, 1)];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public void addAll(long[] newValues) {
        for (long value : newValues) {
            add(value);
        }
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}

class TrackDescription {
}
