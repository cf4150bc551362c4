/*
 * Stands in for the warning logger of the library CodecFactory.parseTlsVersion comes from (unclear); it writes
 * to android.util.Log.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("Logger", message);
    }
}
