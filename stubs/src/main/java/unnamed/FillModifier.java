package unnamed;

/* Stands in for Compose foundation's FillElement (fillMaxSize / fillMaxWidth). */
public class FillModifier extends ModifierElement {
    public FillModifier(String name, float fraction) {
        super(name, fraction);
    }
}
