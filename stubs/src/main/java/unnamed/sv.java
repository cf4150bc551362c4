/*
 * Stand-in for androidx.activity.ComponentActivity (R8 name sv): an Activity with a lifecycle driven from
 * onCreate, onStart, onStop and onDestroy; back presses dispatched to the
 * registered callbacks; and a ViewModelStore, cleared on destroy unless the configuration is changing.
 * Letters as the decompiled callers read them: j = the lifecycle, C = the back dispatcher, B = the default
 * view-model factory, a() = the creation extras, c() = the view-model store.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

public class sv extends Activity implements sc3, fv0 {
    public final jf1 j = new jf1();
    public final Lazy C = LazyKt.lazy(() -> new nx1(this::onBackPressedFallback));
    public final Lazy B = LazyKt.lazy(() -> d90.a);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public a20 a() {
        return z10.b;
    }

    @Override
    public ViewModelStore c() {
        return viewModelStore;
    }

    /** Adds a back callback that takes back presses while this activity is started; callback.remove() drops it. */
    public final void addCallback(qg0 callback) {
        if (j.currentState == LifecycleState.DESTROYED) {
            return;
        }
        nx1 dispatcher = (nx1) C.getValue();
        ix1 handler = new ix1(callback, new jx1(callback, this));
        callback.b.add(handler);
        dispatcher.addHandler(handler);
        k70 observer = new k70(handler, dispatcher, j);
        j.addObserver(observer);
        callback.c.add(() -> j.removeObserver(observer));
    }

    private void onBackPressedFallback() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        ((nx1) C.getValue()).onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j.setCurrentState(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        j.setCurrentState(LifecycleState.STARTED);
    }

    @Override
    protected void onStop() {
        j.setCurrentState(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        j.setCurrentState(LifecycleState.DESTROYED);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
