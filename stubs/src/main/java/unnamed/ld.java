/* Compose foundation's Arrangement.SpacedAligned (spacedBy) under its R8 name ld (= SpacedArrangement). */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ld extends SpacedArrangement implements id, jd {
    public ld(float space, Function2 alignment) {
        super(space, alignment);
    }
}
