package unnamed;

/* Stands in for Compose foundation's LazyItemScope. */
public class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}
