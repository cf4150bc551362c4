package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/* Stands in for Compose runtime's LaunchedEffect: runs block (a suspend (CoroutineScope) -> Unit) once per key at
 * its call position, in a coroutine on the main dispatcher; a new key cancels the old run and starts again. */
public class Effects {
    public static void launchedEffect(Function2 block, Session session, Object key) {
        Object slot = session.rememberedValue();
        if (slot instanceof EffectSlot && Objects.equals(((EffectSlot) slot).key, key)) {
            return;
        }
        session.updateRememberedValue(new EffectSlot(key, session.scope.getCoroutineContext(), block));
    }
}
