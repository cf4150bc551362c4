/*
 * Stand-in for androidx.lifecycle.ViewModelProvider.Factory (R8 name pc3).
 */
package unnamed;

import kotlin.reflect.KClass;

public interface pc3 {
    BaseViewModel create(KClass modelClass, a20 extras);
}
