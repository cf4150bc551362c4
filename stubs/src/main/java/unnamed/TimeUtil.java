/*
 * Stand-ins for the unidentified library parts TimingConstants builds: a byte-tagged Dispatcher (not
 * okhttp's) and TimeUtil.toMicros, which sums a time given in hours, minutes, seconds, milliseconds and
 * microseconds into microseconds.
 */
package unnamed;

final class TimeUtil {
    private TimeUtil() {}

    static long toMicros(int hours, int minutes, int seconds, int millis, int micros) {
        return (((hours * 60L + minutes) * 60L + seconds) * 1000L + millis) * 1000L + micros;
    }
}

final class Dispatcher {
    public final byte variant;

    Dispatcher(byte variant) {
        this.variant = variant;
    }
}
