/* Compose foundation.layout's SizeKt under its R8 name gq2, forwarding to Sizes: c/b fill elements, c/d fillMaxWidth,
 * b fillMaxHeight, e height, j width. */
package unnamed;

public final class gq2 {
    public static final em0 c = new em0("fillMaxSize", 1.0f);
    public static final em0 b = new em0("fillMaxHeight", 1.0f);

    private gq2() {
    }

    public static rp1 c(Modifier modifier, float fraction) {
        return rp1.of(Sizes.fillMaxWidth(modifier, fraction));
    }

    public static rp1 d(Modifier modifier) {
        return rp1.of(Sizes.fillMaxWidth(modifier, 1.0f));
    }

    public static rp1 b(Modifier modifier) {
        return rp1.of(UiModifier.of(modifier, b));
    }

    public static rp1 e(Modifier modifier, float height) {
        return rp1.of(Sizes.height(modifier, height));
    }

    public static rp1 j(Modifier modifier, float width) {
        return rp1.of(Sizes.width(modifier, width));
    }
}
