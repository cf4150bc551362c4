/*
 * Function1 that tests whether a FlagSet contains one byte flag value and returns the answer as a
 * boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlagCheck implements Function1 {
    public final byte value;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        byte value = this.value;
        FlagSet flags = (FlagSet) obj;
        boolean result;
        // Every branch makes the same hasFlag call, so kind does not change the result.
        switch (kind) {
            case 0:
                result = flags.hasFlag(value);
                break;
            case 1:
                result = flags.hasFlag(value);
                break;
            case 2:
                result = flags.hasFlag(value);
                break;
            default:
                result = flags.hasFlag(value);
                break;
        }
        return result;
    }

    public final byte kind;

    public FlagCheck(int value, byte kind) {
        this.kind = kind;
        // The int is narrowed to a byte, keeping its low eight bits: 300 becomes 44.
        this.value = (byte) value;
    }
}
