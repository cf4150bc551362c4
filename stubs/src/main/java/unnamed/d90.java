/*
 * Stand-in for androidx.lifecycle's default view-model factory (R8 name d90): builds the class through its no-arg constructor.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class d90 implements pc3 {
    public static final d90 a = new d90();

    @Override
    public BaseViewModel create(KClass modelClass, a20 extras) {
        try {
            return (BaseViewModel) JvmClassMappingKt.getJavaClass(modelClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
