/* Compose foundation.layout's Box under the R8 name bm: c = the box measure policy (BoxPolicies), a = an empty Box. */
package unnamed;

public final class bm {
    private bm() {
    }

    public static nl1 c(Alignment alignment, boolean propagateMinConstraints) {
        BoxPolicy policy = BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
        return new nl1(policy.arrangement, policy.alignment);
    }

    public static void a(Modifier modifier, Session session, int changed) {
        ComposeNode node = new ComposeNode("box");
        node.apply(modifier);
        session.addNode(node);
    }
}
