/*
 * Tears down a group of disposables at once: each is kept in a DisposableHolder inside an
 * ObjectVector, and disposal also drops it from the listener set shared with the creator. Attach
 * and detach do nothing.
 */
package unnamed;

import java.util.Set;

public final class CompositeDisposable implements Disposable {
    public final ObjectVector disposables;

    public final Set listeners;

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    public CompositeDisposable(Set listeners) {
        this.listeners = listeners;
        this.disposables = new ObjectVector(new DisposableHolder[16]);
    }

    // Removes every held disposable from the listener set, then disposes it.
    @Override
    public final void dispose() {
        ObjectVector vector = this.disposables;
        Object[] content = vector.content;
        // Only slots below size are read; later slots of the backing array may be empty.
        int size = vector.size;
        for (int index = 0; index < size; index++) {
            Disposable disposable = ((DisposableHolder) content[index]).disposable;
            this.listeners.remove(disposable);
            disposable.dispose();
        }
    }
}
