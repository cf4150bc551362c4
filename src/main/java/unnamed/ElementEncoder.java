/*
 * An abstract encoder that adds beginElement, a final alias of AbstractEncoder.encodeElement. The
 * boolean result tells the caller whether to go on and write that element's value.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;

/** The IntArraySerializer fragment's name for kotlinx.serialization's AbstractEncoder. */
public abstract class ElementEncoder extends AbstractEncoder {
    public final boolean beginElement(SerialDescriptor descriptor, int index) {
        return encodeElement(descriptor, index);
    }
}
