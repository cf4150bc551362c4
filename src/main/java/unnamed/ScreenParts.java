/*
 * Builds the browse screen's minor composables on the shared Session. Each node-building method
 * closes every node it opens before returning. The Hint constants supply fixed lines of secondary
 * text for Placeholder to centre. SeriesScreen shows a loading line, an empty line or a lazy list
 * of season headers and episode rows, and reports episode clicks through onPlay. NowPlayingChip
 * follows PlaybackManager.nowPlaying and reopens PlayerActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.lornenix.player.data.MediaItem;
import app.lornenix.player.player.PlayerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The browse screen's smaller parts that PlayerScreens calls: the problem panel, the centred placeholder and its
 * texts, the series view and the now-playing chip.
 */
public abstract class ScreenParts {
    /**
     * Each constant wraps a Hint in a ContentLambda with its own id. The two "Loading…" entries
     * share text but keep separate ids.
     */
    public static final ContentLambda searchHint = new ContentLambda(1001, new Hint("Search"));
    public static final ContentLambda loadingCategories = new ContentLambda(1002, new Hint("Loading…"));
    public static final ContentLambda loadingItems = new ContentLambda(1003, new Hint("Loading…"));
    public static final ContentLambda emptyItems = new ContentLambda(1004, new Hint("Nothing here"));

    /** A titled panel with a message and one button (the playlist's problem and "Reload"). */
    public static void ProblemPanel(String title, String message, String button, Releasable onClick, Session composer, int changed) {
        // The column takes 24 units of padding. The title, message and button follow inside it,
        // and the column is closed once the button has been added.
        composer.openNode(new ComposeNode("column")).apply(Layouts.padding(EmptyModifier.INSTANCE, 24.0f));
        Texts.text(title, null, Colors.statusExpired, Units.sp(18), TextWeight.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 0);
        Texts.text(message, Layouts.paddingEdges(EmptyModifier.INSTANCE, 0.0f, 6.0f, 0.0f, 12.0f, 0), Colors.secondaryText, Units.sp(14), null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        PlayerScreens.FilterChip(0x36, onClick, composer, button, false);
        composer.closeNode();
    }

    /** A box filling the space it gets, with its content in the centre. */
    public static void Placeholder(ContentLambda content, Session composer, int changed) {
        // The box fills all the space it gets, and content runs inside it before the box closes.
        composer.openNode(new ComposeNode("box")).apply(Sizes.fillMaxSize);
        ContentLambda.run(content, composer);
        composer.closeNode();
    }

    /**
     * The open series: a back chip and its name, then each season's header with one row per episode; a click on an
     * episode calls onPlay(episodes, index).
     */
    public static void SeriesScreen(UiState state, Releasable onClose, Function2 onPlay, Session composer, int changed) {
        // The outer column fills the screen with padding. The inner row holds the back chip and
        // the series name and is closed before the body below.
        composer.openNode(new ComposeNode("column")).apply(Layouts.padding(Sizes.fillMaxSize, 24.0f, 14.0f));
        composer.openNode(new ComposeNode("row"));
        PlayerScreens.FilterChip(0x36, onClose, composer, "← Back", false);
        Texts.text(state.openSeries.name, Layouts.padding(EmptyModifier.INSTANCE, 14.0f, 0.0f), Colors.primaryText, Units.sp(20),
                TextWeight.titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        composer.closeNode();
        // The loading state wins over the seasons, so stale seasons never show while a load runs.
        // An empty result then gives "Nothing here".
        if (state.loadingSeries) {
            Placeholder(loadingItems, composer, 6);
        } else if (state.seasons.isEmpty()) {
            Placeholder(emptyItems, composer, 6);
        } else {
            Lazy.lazyColumn(Sizes.fullWidth, null, null, null, null, null, true, null, scope -> {
                // Each season adds a header keyed by its name, then one row per episode keyed by
                // the episode's id.
                for (Season season : state.seasons) {
                    ((LazyScope) scope).item(season.name, new PlaylistHeader(season.name, (byte) 0));
                    List<MediaItem> episodes = season.episodes;
                    for (int i = 0; i < episodes.size(); i++) {
                        // The copy gives each row its own fixed index for the lambda. Clicking the
                        // third episode calls onPlay with that season's list and 2.
                        int index = i;
                        Releasable play = () -> onPlay.invoke(episodes, index);
                        ((LazyScope) scope).item(episodes.get(i).id, (Function3) (itemScope, session, changed1) -> {
                            Widgets.clickableSurface(play, Sizes.fullWidth, Shapes.rounded(8.0f), false, null, null,
                                    new ChipLabel(episodes.get(index).name, false), (Session) session, 0, 56);
                            return Unit.INSTANCE;
                        });
                    }
                }
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        composer.closeNode();
    }

    /** Nothing while nothing plays; otherwise a chip with the playing item that takes the player back up. */
    public static void NowPlayingChip(Modifier modifier, Session composer, int changed) {
        // Collecting the flow redraws the chip whenever the playing item changes. A null item
        // draws nothing and returns before reading the context.
        MediaItem playing = (MediaItem) FlowState.collect(PlaybackManager.nowPlaying, composer).getValue();
        if (playing == null) {
            return;
        }
        Context context = (Context) composer.consume(Locals.context);
        Releasable resume = () -> {
            // The intent carries "resume" set to true so PlayerActivity can tell this launch
            // apart.
            context.startActivity(new Intent(context, PlayerActivity.class).putExtra("resume", true));
        };
        Widgets.clickableSurface(resume, modifier, Shapes.circle(), false, null, null, new ChipLabel("▶ " + playing.name, false), composer, 0, 56);
    }

    /** One line of secondary text; a content lambda with or without a scope. */
    static final class Hint implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        /**
         * Hint implements both function shapes, so it serves as content with or without a scope;
         * the three-argument form drops the scope.
         */
        final String text;

        Hint(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object session, Object changed) {
            Texts.text(this.text, null, Colors.secondaryText, Units.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, (Session) session, 0,
                    0, 0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object session, Object changed) {
            return invoke(session, changed);
        }
    }
}
