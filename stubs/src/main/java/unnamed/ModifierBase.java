package unnamed;

/* Stands in for Compose UI's ModifierNodeElement: a modifier element that creates and updates its Modifier.Node. */
public abstract class ModifierBase implements Modifier {
    public abstract PrefetchNodeBase create();

    public abstract void update(PrefetchNodeBase node);
}
