/*
 * Runnable that calls release on its target when run. The code byte picks one of three branches,
 * but every branch makes the same release call, so the code never changes the effect.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final byte code;
    public final Releasable target;

    public ReleaseTask(Releasable releasable, byte b) {
        this.code = b;
        this.target = releasable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.code;
        Releasable releasable = this.target;
        switch (b) {
            case 0:
                releasable.release();
                return;
            case 1:
                releasable.release();
                return;
            default:
                releasable.release();
                return;
        }
    }
}
