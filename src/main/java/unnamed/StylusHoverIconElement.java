/*
 * Pointer icon modifier element that applies only to pointer types 3 and 4 and reports a fixed
 * inspector name; both constructor arguments go straight to PointerIconElement.
 */
package unnamed;

public final class StylusHoverIconElement extends PointerIconElement {
    @Override
    public final boolean matchesPointerType(int pointerType) {
        boolean z;
        if (pointerType != 3 && pointerType != 4) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final Object getInspectorName() {
        // The name is a constant, independent of the modifier arguments.
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconElement(ModifierScope modifierScope, ModifierSpec modifierSpec) {
        super(modifierScope, modifierSpec);
    }
}
