/*
 * Stand-in for androidx.lifecycle.ViewModelStoreOwner (R8 name sc3): whatever holds a ViewModelStore.
 */
package unnamed;

public interface sc3 {
    ViewModelStore c();
}
