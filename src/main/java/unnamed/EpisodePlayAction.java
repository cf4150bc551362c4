/*
 * A two-argument callback that plays an episode: it receives the season's episode list and an
 * index and hands both, with the model and context, to PlayerScreens.playItem.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The series view's episode click: plays the episode at index from its season's list. */
public final class EpisodePlayAction implements Function2 {
    public final PlaylistViewModel model;
    public final Context context;

    public EpisodePlayAction(PlaylistViewModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object invoke(Object episodes, Object index) {
        // The second argument must be an Integer and the first a List, or the casts throw.
        PlayerScreens.playItem((Integer) index, this.model, this.context, (List) episodes);
        return Unit.INSTANCE;
    }
}
