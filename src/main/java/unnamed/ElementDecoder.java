package unnamed;

/** The IntArraySerializer fragment's name for kotlinx.serialization's CompositeDecoder. */
public interface ElementDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
}
