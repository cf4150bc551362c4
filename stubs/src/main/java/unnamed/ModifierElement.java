package unnamed;

/* Stands in for one Compose modifier element (padding, size, background, clickable, ...): its name and value. */
public class ModifierElement implements Modifier {
    public final String name;
    public final Object value;

    public ModifierElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
