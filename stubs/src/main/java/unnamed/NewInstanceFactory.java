/*
 * Stand-in for androidx.lifecycle's ViewModelProvider.NewInstanceFactory: builds the class through its no-arg constructor.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class NewInstanceFactory implements ViewModelFactory {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    @Override
    public BaseViewModel create(KClass modelClass, CreationExtras extras) {
        try {
            return (BaseViewModel) JvmClassMappingKt.getJavaClass(modelClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
