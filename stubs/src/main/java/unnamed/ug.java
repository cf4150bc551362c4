/*
 * Stand-in for androidx.lifecycle.ViewModelProvider (R8 name ug): one view model per key in the owner's store.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ug {
    public final ViewModelStore store;
    public final pc3 factory;
    public final a20 extras;

    public ug(ViewModelStore store, pc3 factory, a20 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final BaseViewModel v(KClass modelClass, String key) {
        BaseViewModel model = store.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}
