/*
 * Shares the play queue as static state. items starts empty and index at 0, so index only points
 * at an item once items has been filled.
 */
package unnamed;

import app.lornenix.player.data.MediaItem;

import java.util.Collections;
import java.util.List;

/** The play queue: PlayerScreens.playItem fills it, PlayerActivity plays items[index] and asks guide for programmes. */
public final class Playlist {
    public static List<MediaItem> items = Collections.emptyList();
    public static int index;
    public static PlaylistRepository guide;

    private Playlist() {
    }
}
