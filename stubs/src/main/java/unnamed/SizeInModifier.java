/* Compose foundation's SizeElement (widthIn / heightIn); a set bit of mask leaves that bound unspecified. */
package unnamed;

public final class SizeInModifier extends ModifierElement {
    public SizeInModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        super("sizeIn", new float[]{(mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight});
    }
}
