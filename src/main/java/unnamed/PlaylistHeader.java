/*
 * Composable content lambda for a playlist header whose layout depends on kind. Kind 0 draws the
 * title as padded header text; any other kind emits a row holding a short divider, a spacer, the
 * title label and a small arrow. Each path first asks the session whether to run and otherwise
 * skips to the end of its group, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlaylistHeader implements Function3<Object, Object, Object, Object> {
    public final String title;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                Session session = (Session) second;
                int changed = (Integer) third;
                // The change mask from third decides whether this runs: with changed = 16 the
                // second test is false, with 17 it is true.
                if (session.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    UiModifier padded = LayoutKt.padding(EmptyModifier.INSTANCE, 28.0f, 12.0f);
                    String str = this.title;
                    long color = ThemeColors.HEADER;
                    TextWeight weight = TextWeight.HEADER;
                    TextKt.text(str, padded, color, UiUtils.sp(16), weight, null, 0L, null, 0L, 0, false, 0, 0, null, session, 1597872, 0, 262056);
                } else {
                    session.skipToGroupEnd();
                }
                break;
            }
            default: {
                Session session2 = (Session) second;
                int changed2 = (Integer) third;
                if (session2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    UiModifier padded2 = LayoutKt.padding(EmptyModifier.INSTANCE, 14.0f, 10.0f);
                    VerticalAlignment alignment = NodeDefaults.CENTER_VERTICALLY;
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(LayoutKt.ROW_ARRANGEMENT, alignment, session2, 48);
                    // The key hash, locals and materialized modifier are read before the node
                    // starts and written onto it below.
                    int keyHash = Long.hashCode(session2.compoundKeyHash);
                    LocalMap locals = session2.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(session2, padded2);
                    // Emits the row node that holds the divider, label and arrow.
                    session2.startReusableNode();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // at this position is reused.
                    if (session2.inserting) {
                        session2.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        session2.useNode();
                    }
                    // Measure policy, locals and key hash are set before the modifier, and
                    // endNode(true) closes the node only after its children are emitted.
                    NodeUpdater.set(NodeDefaults.SET_MEASURE_POLICY, session2, measurePolicy);
                    NodeUpdater.set(NodeDefaults.SET_LOCALS, session2, locals);
                    NodeUpdater.set(NodeDefaults.SET_KEY_HASH, session2, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(session2);
                    NodeUpdater.set(NodeDefaults.SET_MODIFIER, session2, materialized);
                    LicenseScreenKt.Divider(SizeKt.height(EmptyModifier.INSTANCE, 18.0f), 0L, session2, 6);
                    SpacerKt.spacer(session2, SizeKt.width(EmptyModifier.INSTANCE, 8.0f));
                    String str2 = this.title;
                    // A null title falls back to the label Playlists, while kind 0 passes title
                    // straight through.
                    String label = str2 == null ? "Playlists" : str2;
                    labelText(label, session2);
                    TextKt.text("  ▾", null, Palette.SECONDARY, UiUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, session2, 24582, 0, 262122);
                    session2.endNode(true);
                } else {
                    session2.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the label with its width limited by LicenseScreenKt.maxWidth, in the primary palette
     * color at 15 sp.
     */
    private static void labelText(String label, Session session) {
        TextKt.text(label, SizeKt.width(EmptyModifier.INSTANCE, LicenseScreenKt.maxWidth), Palette.PRIMARY, UiUtils.sp(15), null, null, 0L, null, 0L, 2, false, 1, 0, null, session, 24624, 24960, 241640);
    }

    public final byte kind;

    public PlaylistHeader(String title, byte kind) {
        this.kind = kind;
        this.title = title;
    }
}
