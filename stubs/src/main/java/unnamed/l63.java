/* Compose UI's materializeModifier under the R8 name l63 (= NodeUtils.materialize). */
package unnamed;

public final class l63 {
    private l63() {
    }

    public static rp1 V(Session session, Modifier modifier) {
        return rp1.of(NodeUtils.materialize(session, modifier));
    }
}
