/*
 * Keeps app-wide playback state in static fields: a lazily created player, the item being played
 * and a detached flag, the last two exposed read-only as flows. play sets the active item before
 * starting the player. release drops both the player and the item, so the next obtainPlayer builds
 * a fresh player.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import app.lornenix.player.data.MediaItem;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The one player the app shares across PlayerActivity instances and what it plays. retried marks that the
 * current item has had its one .ts to .m3u8 retry; PlayerActivity clears it for each new item. detached is
 * true while playback goes on without a player screen, and keepPlaying reads it.
 */
public final class PlaybackManager {
    public static PlayerImpl player;
    public static boolean retried;
    public static final MutableStateFlow<MediaItem> activeItem = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow<MediaItem> nowPlaying = FlowKt.asStateFlow(activeItem);
    public static final MutableStateFlow<Boolean> detached = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow<Boolean> keepPlaying = FlowKt.asStateFlow(detached);

    private PlaybackManager() {
    }

    /**
     * Creates the player on first use and again after release; calls in between return the same
     * instance.
     */
    public static ExoPlayer obtainPlayer() {
        if (player == null) {
            player = new PlayerImpl();
        }
        return player;
    }

    /** Plays url for item; item stays the active item even when url is a variant of its own. */
    public static void play(MediaItem item, String url) {
        activeItem.setValue(item);
        // The cast holds because obtainPlayer only stores a PlayerImpl.
        PlayerImpl current = (PlayerImpl) obtainPlayer();
        current.setMediaUrl(url);
        current.prepare();
        current.setPlayWhenReady(true);
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // The item is cleared even when no player existed; a null item makes NowPlayingChip draw
        // nothing.
        activeItem.setValue(null);
    }
}
