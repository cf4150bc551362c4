/*
 * Holds one shared AudioSinkFactory, built once in the static initializer from a ParamBuilder made
 * with code 4.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final AudioSinkFactory defaultFactory;

    static {
        ParamBuilder paramBuilder = new ParamBuilder((byte) 4);
        defaultFactory = new AudioSinkFactory(paramBuilder, (byte) 0);
    }
}
