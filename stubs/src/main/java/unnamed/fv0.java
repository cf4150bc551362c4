/*
 * Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (R8 name fv0): an owner with its own creation extras.
 */
package unnamed;

public interface fv0 {
    a20 a();
}
