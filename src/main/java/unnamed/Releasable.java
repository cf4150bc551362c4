/*
 * Declares the single no-argument callback used for clicks, closes and cleanup.
 */
package unnamed;

/** A no-argument callback: a button's action, a dialog's close, a release step. */
public interface Releasable {
    void release();
}
