/*
 * Stand-in for androidx.activity.ComponentActivity: an Activity with a lifecycle driven from
 * onCreate, onStart, onStop and onDestroy; back presses dispatched to the
 * registered callbacks; and a ViewModelStore, cleared on destroy unless the configuration is changing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ComponentActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final Lazy onBackPressedDispatcher = LazyKt.lazy(() -> new OnBackPressedDispatcher(this::onBackPressedFallback));
    /**
     * The default factory is NewInstanceFactory here, unlike androidx ComponentActivity, whose
     * default is a SavedStateViewModelFactory.
     */
    public final Lazy defaultViewModelProviderFactory = LazyKt.lazy(() -> NewInstanceFactory.INSTANCE);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The extras are empty here, unlike androidx, which passes the application and the
        // saved-state and store-owner keys.
        return EmptyCreationExtras.INSTANCE;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** Adds a back callback that takes back presses while this activity is started; callback.remove() drops it. */
    public final void addCallback(OnBackPressedCallback callback) {
        if (lifecycleRegistry.currentState == LifecycleState.DESTROYED) {
            return;
        }
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) onBackPressedDispatcher.getValue();
        BackCallbackRegistration handler = new BackCallbackRegistration(callback, new BackCallbackAction(callback, this));
        callback.registrations.add(handler);
        dispatcher.addHandler(handler);
        LifecycleOnBackPressedCancellable observer = new LifecycleOnBackPressedCancellable(handler, dispatcher, lifecycleRegistry);
        lifecycleRegistry.addObserver(observer);
        callback.cancellables.add(() -> lifecycleRegistry.removeObserver(observer));
    }

    private void onBackPressedFallback() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        ((OnBackPressedDispatcher) onBackPressedDispatcher.getValue()).onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lifecycle never reaches RESUMED here, unlike androidx, where onResume moves it
        // there.
        lifecycleRegistry.setCurrentState(LifecycleState.STARTED);
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.setCurrentState(LifecycleState.DESTROYED);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
