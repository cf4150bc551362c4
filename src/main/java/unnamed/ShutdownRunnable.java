/*
 * Runnable whose kind byte selects the work on a ShutdownOwner: kind 0 only calls finish(), while
 * any other kind first disposes every resource with the owner's endState, sets released, and then
 * calls finish().
 */
package unnamed;

public final class ShutdownRunnable implements Runnable {
    public final byte kind;
    public final ShutdownOwner owner;

    public ShutdownRunnable(ShutdownOwner shutdownOwner, byte kind) {
        this.kind = kind;
        this.owner = shutdownOwner;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ShutdownOwner shutdownOwner = this.owner;
        switch (kind) {
            case 0:
                shutdownOwner.finish();
                return;
            default:
                for (Resource resource : shutdownOwner.resources) {
                    resource.dispose(shutdownOwner.endState);
                }
                // Set only after every resource is disposed; if a dispose call throws, released
                // stays false and finish() is not reached.
                shutdownOwner.released = true;
                shutdownOwner.finish();
                return;
        }
    }
}
