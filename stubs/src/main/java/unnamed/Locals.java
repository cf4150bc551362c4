package unnamed;

/* Stands in for the CompositionLocals the host provides: LocalContext and LocalViewModelStoreOwner (the activity). */
public class Locals {
    public static final CompositionLocal context = new CompositionLocal(null);
    public static final CompositionLocal viewModelStoreOwner = new CompositionLocal(null);
}
