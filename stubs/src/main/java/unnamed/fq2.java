/* Compose foundation's SizeElement under its R8 name fq2 (widthIn / heightIn); a set bit of mask leaves that bound unspecified. */
package unnamed;

public final class fq2 extends ModifierElement {
    public fq2(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        super("sizeIn", new float[]{(mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight});
    }
}
