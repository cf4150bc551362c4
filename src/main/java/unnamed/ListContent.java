/*
 * Fills a lazy list from statusResponse.playlists in two passes. The first finds whether any
 * playlist is current; the second adds one item per playlist, keyed on its id. Each item calls
 * row, which picks the focus modifier, turns the playlist's entry in statuses into an expiry line,
 * and draws a clickable surface holding a padded column of two texts.
 */
package unnamed;

import app.lornenix.player.data.Playlist;
import app.lornenix.player.data.StatusResponse;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The account dialog's PLAYLISTS list (variant 3): one row per playlist of the status, keyed on its id, with
 * the name, its provider-expiry line and a mark on the current one; choosing a row calls onSelect(playlist).
 * The focus handle sits on the current row, or on the first when none is current.
 */
public final class ListContent implements ApplyFunction {
    public final StatusResponse statusResponse;
    public final String currentPlaylistId;
    public final Map statuses;
    public final FocusHandle focusHandle;
    public final ApplyFunction onSelect;
    public final byte variant;

    public ListContent(StatusResponse statusResponse, String currentPlaylistId, Map statuses, FocusHandle focusHandle, ApplyFunction onSelect,
            byte variant) {
        this.statusResponse = statusResponse;
        this.currentPlaylistId = currentPlaylistId;
        this.statuses = statuses;
        this.focusHandle = focusHandle;
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public final Object apply(Object scope) {
        LazyScope lazyScope = (LazyScope) scope;
        List playlists = this.statusResponse.playlists;
        // Scans every playlist first, so a current id that is not in the list hands the focus to
        // the first row.
        boolean anyCurrent = false;
        for (Object each : playlists) {
            anyCurrent |= ((Playlist) each).id.equals(this.currentPlaylistId);
        }
        for (int index = 0; index < playlists.size(); index++) {
            Playlist playlist = (Playlist) playlists.get(index);
            boolean current = playlist.id.equals(this.currentPlaylistId);
            // With playlists p1 and p2 and p2 current, only p2 is focused. With p9 or null as the
            // current id, p1 is. An empty list gives no row the handle.
            boolean focused = anyCurrent ? current : index == 0;
            // Keying on the id keeps each row's state tied to its playlist if the order changes;
            // the lambda captures this iteration's values.
            lazyScope.item(playlist.id, (Function3<Object, Object, Object, Object>) (itemScope, session, changed) -> {
                row(playlist, current, focused, (Session) session);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    private void row(Playlist playlist, boolean current, boolean focused, Session session) {
        // Only one row attaches the focus handle, so a focus request has a single target.
        Modifier modifier = focused ? Clicks.focusRequester(Sizes.fullWidth, this.focusHandle) : Sizes.fullWidth;
        // A playlist with no entry in statuses passes null to expiryText.
        String expiry = LicenseScreenKt.expiryText((ExpiryState) this.statuses.get(playlist.id));
        // A click calls onSelect with this row's playlist. Corner radius is 10, and current drives
        // the surface's selected state.
        Widgets.clickableSurface(() -> this.onSelect.apply(playlist), modifier, Shapes.rounded(10.0f), current, null, null,
                (Function3<Object, Object, Object, Object>) (scope, inner, changed) -> {
                    Session s = (Session) inner;
                    Modifier padded = Layouts.padding(EmptyModifier.INSTANCE, 12.0f);
                    // openNode and closeNode bracket the two texts so they sit in one padded
                    // column; each openNode needs its closeNode before the block returns.
                    s.openNode(new ComposeNode("column")).apply(padded);
                    // The current row's name gets two spaces and a check mark, e.g. News becomes
                    // News  ✓. It uses the title weight at 15 sp.
                    Texts.text(current ? playlist.name + "  ✓" : playlist.name, null, Colors.primaryText, Units.sp(15), TextWeight.titleWeight, null,
                            0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 0);
                    // The expiry line sits under the name, smaller at 12 sp and in the secondary
                    // colour.
                    Texts.text(expiry, null, Colors.secondaryText, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 0);
                    s.closeNode();
                    return Unit.INSTANCE;
                }, session, 0, 0);
    }
}
