package unnamed;

import kotlin.jvm.internal.Reflection;

/** kotlin's Reflection.getOrCreateKotlinClass (Foo::class) under the name KdtvApp and CodecFactory call. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class javaClass) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
