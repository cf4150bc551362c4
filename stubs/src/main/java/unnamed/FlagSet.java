/*
 * Stand-ins for the unidentified library types FlagCheck and the holders ConfigHolder and ProviderHolder
 * use: a set of flags FlagCheck tests, and the provider and dependency graph the holders only store.
 */
package unnamed;

interface FlagSet {
    boolean hasFlag(byte flag);
}

interface Provider2 {
}

interface DependencyGraph {
}
