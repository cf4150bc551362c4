/*
 * Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory: an owner with its own creation extras.
 */
package unnamed;

public interface HasDefaultViewModelProviderFactory {
    /**
     * androidx's interface also declares getDefaultViewModelProviderFactory and gives these extras
     * a default, CreationExtras.Empty, while this stub has neither.
     */
    CreationExtras getDefaultViewModelCreationExtras();
}
