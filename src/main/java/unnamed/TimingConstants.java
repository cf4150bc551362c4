/*
 * Holds a shared Dispatcher and a timeout in microseconds from TimeUtil.toMicros.
 */
package unnamed;

public abstract class TimingConstants {
    public static final Dispatcher defaultLoader = new Dispatcher((byte) 18);
    public static final long timeoutMicros = TimeUtil.toMicros(0, 0, 0, 0, 15);
}
