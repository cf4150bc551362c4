/* Compose foundation.layout's BoxScope under the R8 name nm: a = Modifier.align(alignment). */
package unnamed;

public final class nm {
    private nm() {
    }

    public static rp1 a(Alignment alignment) {
        return rp1.of(UiModifier.with(EmptyModifier.INSTANCE, "align", alignment));
    }
}
