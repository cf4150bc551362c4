package unnamed;

import kotlin.reflect.KClass;

/** A kotlin KClass as KdtvApp and CodecFactory hold it; getName() is its qualified name. */
public final class ClassRef {
    public final KClass kotlinClass;

    public ClassRef(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public final String getName() {
        return kotlinClass.getQualifiedName();
    }
}
