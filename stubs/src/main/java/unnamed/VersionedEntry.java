/*
 * Stands in for the versioned entry (library unclear) whose version ActionRunnerLambda id 1 compares.
 */
package unnamed;

public class VersionedEntry extends Entry {
    public final long version;

    public VersionedEntry(long version) {
        this.version = version;
    }
}
