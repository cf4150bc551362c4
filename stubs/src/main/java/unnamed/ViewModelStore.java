/*
 * Stand-in for androidx.lifecycle.ViewModelStore: the view models of one activity, cleared when it is destroyed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelStore {
    private final Map<String, BaseViewModel> models = new HashMap<>();

    public BaseViewModel get(String key) {
        return models.get(key);
    }

    public void put(String key, BaseViewModel model) {
        BaseViewModel old = models.put(key, model);
        if (old != null) {
            old.clear();
        }
    }

    public void clear() {
        for (BaseViewModel model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
