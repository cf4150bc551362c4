package unnamed;

import java.util.List;

/* Stands in for Compose UI's Modifier companion (the empty modifier). */
public class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
    }

    @Override
    public void collect(List<Object> out) {
    }
}
