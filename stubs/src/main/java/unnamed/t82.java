/* Compose's outlined SetCompositeKeyHash step under the R8 name t82 (= Helpers.setKeyHash). */
package unnamed;

public final class t82 {
    private t82() {
    }

    public static void q(int keyHash, Session session, NodeSetter setter, Session same) {
        Helpers.setKeyHash(keyHash, session, setter, same);
    }
}
