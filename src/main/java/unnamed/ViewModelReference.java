/*
 * A bound function reference whose release calls a no-argument method on its PlaylistViewModel
 * receiver; the method is chosen by kind, not by the stored name.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** References to a no-argument PlaylistViewModel method: closeSeries (kinds 4, 5) or hideAccountDialog. */
public final class ViewModelReference extends FunctionReferenceImpl implements Releasable {
    public final byte kind;

    public ViewModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public ViewModelReference(PlaylistViewModel model) {
        this(0, model, PlaylistViewModel.class, "hideAccountDialog", "hideAccountDialog()V", 0, (byte) 0);
    }

    @Override
    public final void release() {
        PlaylistViewModel model = (PlaylistViewModel) this.receiver;
        // Kinds 4 and 5 close the series. Every other kind, including 0 from the one-argument
        // constructor, hides the account dialog.
        if (this.kind == 4 || this.kind == 5) {
            model.closeSeries();
        } else {
            model.hideAccountDialog();
        }
    }
}
