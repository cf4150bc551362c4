package unnamed;

/* Stands in for Compose UI's HoverIconModifierNode: the icon, its touch-bounds expansion, and which pointer types it serves. */
public abstract class PointerIconElement extends PrefetchNodeBase {
    public ModifierScope icon;
    public final ModifierSpec touchBoundsExpansion;

    public PointerIconElement(ModifierScope icon, ModifierSpec touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    public abstract boolean matchesPointerType(int pointerType);

    /* traverseKey. */
    public abstract Object getInspectorName();
}
