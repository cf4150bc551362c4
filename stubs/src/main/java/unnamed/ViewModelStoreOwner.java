/*
 * Stand-in for androidx.lifecycle.ViewModelStoreOwner: whatever holds a ViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
