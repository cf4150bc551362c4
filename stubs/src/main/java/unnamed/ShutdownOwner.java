/*
 * Stand-ins for the unidentified library types ShutdownRunnable uses: the owner of some resources that
 * are disposed with its end state before it finishes, and a Resource.
 */
package unnamed;

abstract class ShutdownOwner {
    public final Iterable<Resource> resources;
    public Object endState;
    public boolean released;

    ShutdownOwner(Iterable<Resource> resources) {
        this.resources = resources;
    }

    abstract void finish();
}

interface Resource {
    void dispose(Object endState);
}
