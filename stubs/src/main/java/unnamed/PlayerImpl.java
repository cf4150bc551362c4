/*
 * Stand-in for media3's ExoPlayerImpl. It decodes nothing: it records what it is asked (URL, prepare,
 * playWhenReady, stop, release, track-selection parameters) and tells its listeners of a parameter change.
 * On prepare it opens the URL over HTTP off the main thread; a failure reaches the listeners on the main
 * looper with media3's codes: 2004 for an HTTP error status, 2001 when it cannot connect.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class PlayerImpl implements ExoPlayer {
    public static final int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;

    public final ListenerSet listeners = new ListenerSet();
    public CueGroup currentCueGroup = new CueGroup(ImmutableList.of());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TrackParameters trackParameters = new DefaultTrackParameters(new TrackParametersBuilder());
    // Bumped by every prepare, stop and release, so an answer for an earlier URL is dropped.
    private int generation;
    public String url;
    public boolean prepared;
    public boolean playWhenReady;
    public boolean stopped;
    public boolean released;

    public void removeListener(Object listener) {
        // No thread check, unlike ExoPlayerImpl, which calls verifyApplicationThread first.
        listeners.listeners.remove(listener);
    }

    public void setMediaUrl(String url) {
        this.url = url;
    }

    public void prepare() {
        prepared = true;
        stopped = false;
        int current = ++generation;
        String target = url;
        new Thread(() -> open(target, current), "player-http").start();
    }

    private void open(String target, int current) {
        int code = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            // media3 DefaultHttpDataSource's default timeouts.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            try {
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    code = 2004;
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            code = 2001;
        }
        if (code != 0) {
            PlaybackError error = new PlaybackError(code == 2004 ? "Response code outside 2xx" : "Cannot connect to " + target, code);
            mainHandler.post(() -> {
                if (current == generation) {
                    prepared = false;
                    for (PlayerEventListener listener : listeners.listeners) {
                        listener.onPlayerError(error);
                    }
                }
            });
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void stop() {
        generation++;
        prepared = false;
        stopped = true;
    }

    /* stopInternal(error): the stand-in stops as stop() does. */
    public void stopInternal(Object error) {
        stop();
    }

    public void release() {
        generation++;
        prepared = false;
        released = true;
        listeners.listeners.clear();
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public boolean isCommandAvailable(int command) {
        // Every other command reports as unavailable here, whereas ExoPlayer reports most commands
        // as available.
        return command == COMMAND_SET_TRACK_SELECTION_PARAMETERS && !released;
    }

    public TrackParameters getTrackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackParameters parameters) {
        // No thread check or track-selector support check runs here, unlike
        // ExoPlayerImpl.setTrackSelectionParameters.
        if (parameters.equals(trackParameters)) {
            return;
        }
        trackParameters = parameters;
        for (PlayerEventListener listener : listeners.listeners) {
            listener.onTrackSelectionParametersChanged(parameters);
        }
    }
}
