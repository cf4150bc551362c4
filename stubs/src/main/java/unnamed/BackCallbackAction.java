/*
 * Stand-in for the back action androidx.activity makes for a callback added with an owner:
 * running it hands the back press to the callback.
 */
package unnamed;

public final class BackCallbackAction implements Runnable {
    private final OnBackPressedCallback callback;

    public BackCallbackAction(OnBackPressedCallback callback, Object owner) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.handleOnBackPressed();
    }
}
