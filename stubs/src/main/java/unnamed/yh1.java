/* androidx.lifecycle.compose's LocalViewModelStoreOwner holder under the R8 name yh1: a = Locals.viewModelStoreOwner. */
package unnamed;

public final class yh1 {
    public static final CompositionLocal a = Locals.viewModelStoreOwner;

    private yh1() {
    }
}
