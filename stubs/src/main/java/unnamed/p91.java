/* Compose runtime's LaunchedEffectImpl under the R8 name p91 (= EffectSlot, with no key). */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class p91 extends EffectSlot {
    public p91(CoroutineContext context, Function2 block) {
        super(null, context, block);
    }
}
