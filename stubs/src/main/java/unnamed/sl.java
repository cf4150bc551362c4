/* Compose foundation.layout's padding and Arrangement under the R8 name sl, forwarding to Layouts: N paddingEdges,
 * L padding(h, v), K padding(all), l Arrangement.Top, k Arrangement.Start, d0 spacedBy. */
package unnamed;

public final class sl {
    public static final jd l = new jd() {
    };
    public static final id k = new id() {
    };

    private sl() {
    }

    public static rp1 N(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return rp1.of(Layouts.paddingEdges(modifier, start, top, end, bottom, mask));
    }

    public static rp1 L(Modifier modifier, float horizontal, float vertical) {
        return rp1.of(Layouts.padding(modifier, horizontal, vertical));
    }

    public static rp1 K(Modifier modifier, float all) {
        return rp1.of(Layouts.padding(modifier, all));
    }

    public static ld d0(float space) {
        return new ld(space, new cf0((byte) 6));
    }
}
