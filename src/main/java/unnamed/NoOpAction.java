/*
 * Implements the callback interface with a release that has no effect, storing the variant byte it
 * was built with.
 */
package unnamed;

/** The account card's own click (variant 19): does nothing, so taps on the card do not reach the scrim. */
public final class NoOpAction implements Releasable {
    public final byte variant;

    public NoOpAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void release() {
    }
}
