/*
 * Stand-ins for the unidentified library holders AudioSinks and ConstantsHolder build once: a factory
 * made from an options object and a variant byte; SinkOptions and ParamBuilder are one byte-tagged
 * class (ParamBuilder is its name in ConstantsHolder).
 */
package unnamed;

final class AudioSinkFactory {
    public final SinkOptions options;
    public final byte variant;

    AudioSinkFactory(SinkOptions options, byte variant) {
        this.options = options;
        this.variant = variant;
    }
}

class SinkOptions {
    public final byte variant;

    SinkOptions(byte variant) {
        this.variant = variant;
    }
}

final class ParamBuilder extends SinkOptions {
    ParamBuilder(byte variant) {
        super(variant);
    }
}
