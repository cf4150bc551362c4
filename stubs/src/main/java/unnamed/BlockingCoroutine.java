/*
 * Stands in for kotlinx.coroutines' private ThreadState (runInterruptible), whose setup ActionRunnerLambda id 3
 * inlines: cancelling the job interrupts the thread running the blocking action; release() ends the watch and
 * clears an interrupt that came in meanwhile. States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingCoroutine implements Function1<Throwable, Unit> {
    public static final long stateOffset;
    public DisposableHandle handle;
    private volatile int state;
    private final Thread thread = Thread.currentThread();

    static {
        try {
            stateOffset = UnsafeAccess.INSTANCE.objectFieldOffset(BlockingCoroutine.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void rejectState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** Told when the job is cancelled: interrupts the thread unless the action has finished. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                if (current != 1 && current != 2 && current != 3) {
                    rejectState(current);
                }
                return Unit.INSTANCE;
            }
            if (UnsafeAccess.INSTANCE.compareAndSwapInt(this, stateOffset, 0, 2)) {
                thread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeAccess.INSTANCE.compareAndSwapInt(this, stateOffset, 0, 1)) {
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                rejectState(current);
            }
        }
    }
}
