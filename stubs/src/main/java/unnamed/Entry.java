/*
 * Stands in for the entry type (library unclear) that ActionRunnerLambda id 1 tests: only a VersionedEntry
 * carries a version.
 */
package unnamed;

public abstract class Entry {
}
