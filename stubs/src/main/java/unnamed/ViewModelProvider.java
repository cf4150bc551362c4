/*
 * Stand-in for androidx.lifecycle.ViewModelProvider: one view model per key in the owner's store.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelProvider {
    public final ViewModelStore store;
    public final ViewModelFactory factory;
    public final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final BaseViewModel get(KClass modelClass, String key) {
        BaseViewModel model = store.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        // Unlike androidx, the key is not added to the extras.
        model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}
