package unnamed;

import kotlinx.coroutines.Job;

/* Stands in for Compose runtime's LaunchedEffectImpl: the running effect and the key it was started for. */
public class EffectSlot implements Disposable {
    public final Object key;
    public final Job job;

    public EffectSlot(Object key, Job job) {
        this.key = key;
        this.job = job;
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void onDetached() {
        dispose();
    }

    @Override
    public void dispose() {
        job.cancel(null);
    }
}
