package unnamed;

/* Stands in for ComposeUiNode's property setters (SetMeasurePolicy, SetModifier, ...): which property a set writes. */
public final class NodeSetter {
    public final String property;

    public NodeSetter(String property) {
        this.property = property;
    }
}
