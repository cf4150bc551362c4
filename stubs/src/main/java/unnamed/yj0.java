/*
 * Stand-in for media3's ExoPlayerImpl under the R8 letters PlayerActivity calls: t/M get and set the
 * track-selection parameters, K sets playWhenReady, T checks the thread, O stops, D removes a listener,
 * m is the listener set and c0 the current cues.
 */
package unnamed;

public final class yj0 extends PlayerImpl {
    public final zg1 m = listeners;
    public g20 c0 = new g20(oe2.n);

    public t43 t() {
        return (t43) getTrackParameters();
    }

    public void M(t43 parameters) {
        setTrackParameters(parameters);
    }

    public void K(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void T() {
        verifyApplicationThread();
    }

    public void O(Object error) {
        stop();
    }

    public void D(Object listener) {
        removeListener(listener);
    }
}
