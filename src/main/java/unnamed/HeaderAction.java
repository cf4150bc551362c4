/*
 * One Releasable serves three header callbacks, chosen by kind. The model arrives as Object and is
 * cast in the constructor, so an argument of the wrong type fails when the action is built, not
 * when it is run.
 */
package unnamed;

import app.lornenix.player.data.StatusResponse;

/** The browse header's callbacks: 17 opens the account dialog, 18 selects a tab, 19 is the dialog's refresh. */
public final class HeaderAction implements Releasable {
    public final PlaylistViewModel model;
    public final Object argument;
    public final byte kind;

    public HeaderAction(Object model, Object argument, byte kind) {
        this.model = (PlaylistViewModel) model;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 17:
                // The dialog lists the status's playlists, so their expiry lookups start with it.
                this.model.markPlaylistsLoading(((StatusResponse) this.argument).playlists);
                // Playlists are marked as loading before the dialog shows, so its rows start in
                // the loading state.
                this.model.showAccountDialog();
                break;
            case 18:
                // For kind 18 the argument must be a MediaKind, or the cast throws.
                this.model.selectContent((MediaKind) this.argument);
                break;
            default:
                ((Releasable) this.argument).release();
                break;
        }
    }
}
