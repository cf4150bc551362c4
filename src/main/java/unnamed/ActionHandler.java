/*
 * Turns a two-argument Kotlin function call into one of two StreamDispatch calls. The byte code
 * fixed at construction picks which one, and the call passes the label pair, the session and a
 * ConstantsSource value. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    public final byte code;
    public final String label;
    public final String logLabel;

    /**
     * The int argument is not stored or used.
     */
    public ActionHandler(byte b, int i, String str, String str2) {
        this.code = b;
        this.label = str;
        this.logLabel = str2;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        byte b = this.code;
        Unit unit = Unit.INSTANCE;
        String str = this.label;
        String str2 = this.logLabel;
        Session session = (Session) obj;
        ((Integer) value).getClass();
        // Code 0 opens the stream; any other code closes it.
        switch (b) {
            case 0:
                StreamDispatch.open(str, str2, session, ConstantsSource.get(1));
                return unit;
            default:
                StreamDispatch.close(str, str2, session, ConstantsSource.get(7));
                return unit;
        }
    }
}
