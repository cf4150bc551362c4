/*
 * Stand-in for Coil 3's component-registry entry pairing a fetcher factory with the data type it
 * serves (the merged lambda R8 made of ComponentRegistry.Builder.add(factory, type)).
 */
package unnamed;

import kotlin.reflect.KClass;

public final class FactoryEntry {
    public final Object factory;
    public final KClass type;

    public FactoryEntry(Object factory, KClass type, byte tag) {
        this.factory = factory;
        this.type = type;
    }
}
