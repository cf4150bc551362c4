package unnamed;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/* Stands in for Compose runtime's LaunchedEffect: runs block (a suspend (CoroutineScope) -> Unit) once per key at
 * its call position, in a coroutine on the main dispatcher; a new key cancels the old run and starts again. */
public class Effects {
    public static void launchedEffect(Function2 block, Session session, Object key) {
        Object slot = session.rememberedValue();
        if (slot instanceof EffectSlot && Objects.equals(((EffectSlot) slot).key, key)) {
            return;
        }
        Job job = BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        session.updateRememberedValue(new EffectSlot(key, job));
    }
}
