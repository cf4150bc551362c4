/*
 * Stand-in for androidx.lifecycle.ViewModelProvider.Factory.
 */
package unnamed;

import kotlin.reflect.KClass;

public interface ViewModelFactory {
    BaseViewModel create(KClass modelClass, CreationExtras extras);
}
