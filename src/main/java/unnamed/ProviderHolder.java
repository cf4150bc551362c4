/*
 * Holds one Provider2 reference, set at construction and never reassigned.
 */
package unnamed;

public final class ProviderHolder {
    public final Provider2 provider;

    public ProviderHolder(Provider2 provider) {
        this.provider = provider;
    }
}
