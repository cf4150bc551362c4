/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer: the player type PlayerActivity and PlayerView hold.
 */
package androidx.media3.exoplayer;

import unnamed.PlayerHandle;

public interface ExoPlayer extends PlayerHandle {
}
