package unnamed;

/* Stands in for the CompositionLocals the host provides: LocalContext and LocalViewModelStoreOwner (the activity), and
 * material3's LocalColorScheme, whose default is a ColorScheme. */
public class Locals {
    public static final CompositionLocal context = new CompositionLocal(null);
    public static final CompositionLocal viewModelStoreOwner = new CompositionLocal(null);
    public static final CompositionLocal colorScheme = new CompositionLocal(ColorScheme::new);
}
