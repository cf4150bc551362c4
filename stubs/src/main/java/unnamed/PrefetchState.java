package unnamed;

/* Stands in for Compose foundation's LazyLayoutPrefetchState. */
public class PrefetchState {
}
