/*
 * Stand-in for androidx.lifecycle.LifecycleRegistry under the R8 letters PlayerActivity uses: a is the
 * holder of the lifecycle coroutine scope, a(observer) adds an observer, f(observer) removes one.
 */
package unnamed;

public final class jf1 extends LifecycleRegistry {
    public final b3 a = new b3();

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void f(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
