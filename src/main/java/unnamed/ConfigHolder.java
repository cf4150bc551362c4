/*
 * Holds the Provider2 configuration supplied to the constructor.
 */
package unnamed;

public final class ConfigHolder {
    public final Provider2 config;

    public ConfigHolder(Provider2 config, DependencyGraph dependencies) {
        this.config = config;
    }
}
