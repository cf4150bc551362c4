/*
 * Handles a chosen row of the account dialog as a one-argument function.
 */
package unnamed;

import app.lornenix.player.data.Playlist;
import kotlin.Unit;

/** The account dialog's row choice: switches to the playlist and closes the dialog. */
public final class PlaylistChoice implements ApplyFunction {
    public final PlaylistViewModel model;
    public final byte kind;

    public PlaylistChoice(PlaylistViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object playlist) {
        // The playlist is selected before the dialog closes. The argument must be a Playlist, or
        // the cast throws.
        this.model.selectPlaylist((Playlist) playlist);
        this.model.hideAccountDialog();
        return Unit.INSTANCE;
    }
}
