package unnamed;

/* Stands in for Compose's alignment and node-setter constants under PlaylistHeader's names (= UiConstants). */
public class NodeDefaults extends UiConstants {
    public static final VerticalAlignment CENTER_VERTICALLY = rowAlignment;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter SET_KEY_HASH = setKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
}
