/*
 * Stand-in for the back action androidx.activity makes for a callback added with an owner (R8 name jx1):
 * running it hands the back press to the callback.
 */
package unnamed;

public final class jx1 implements Runnable {
    private final qg0 callback;

    public jx1(qg0 callback, Object owner) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.handleOnBackPressed();
    }
}
