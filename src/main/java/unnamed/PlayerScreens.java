/*
 * Builds the player's screens as composer-driven UI functions. Each one opens a restart group and
 * merges the caller's changed bits with the composer's own change checks into a dirty mask. It
 * runs its body only when some argument differs, then leaves a restart block holding its
 * arguments. StatusScreen is the largest: it resolves a PlaylistViewModel, turns three of its
 * flows into state holders, and from the current UiState draws either the series view or the main
 * layout of header, notice, status line, category sidebar, item grid, message, programme guide and
 * account dialog. MediaItemCard, MediaItemDetails and FilterChip wrap Widgets.clickableSurface and
 * pass it repacked dirty bits, and ProgrammeGuide formats times with the shared timeFormat.
 * playItem writes the static queue fields of unnamed.Playlist and only then starts PlayerActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.lornenix.player.data.License;
import app.lornenix.player.data.MediaItem;
import app.lornenix.player.data.Playlist;
import app.lornenix.player.data.RemoteConfig;
import app.lornenix.player.data.StatusResponse;
import app.lornenix.player.player.PlayerActivity;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

/**
 * Holds only static members and, being abstract, is not instantiated directly; every function
 * receives the composer as a parameter instead of keeping state in an instance.
 */
public abstract class PlayerScreens {

    /**
     * Shared by every ProgrammeGuide call for the NOW and NEXT time ranges. The default locale is
     * read once, when the class is initialised, so a later locale change does not reach this
     * formatter.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Full-width card, 64 high, with click, long-click and focus callbacks; its content is built
     * from favourite and item. Each argument gets a 3-bit slot in dirty: slot 0 is bits 1-3 (4 =
     * differs, 2 = same), slot 1 is bits 4-6 (32/16), and so on up to slot 4 (16384/8192).
     */
    public static final void MediaItemCard(MediaItem item, boolean favourite, Releasable onLongClick, Releasable onFocused, Releasable onClick, Session composer, int changed) {
        // Opens the card's restart group under a fixed key. The endRestartGroup further down
        // closes it on both the run and the skip path, so no early return may be placed between
        // the two.
        composer.startRestartGroup(339817080);
        // Unlike FilterChip, every slot is queried from the composer and ORed onto changed,
        // whatever bits the caller already set. Example: only item differs gives
        // 4|16|128|1024|8192 = 0x2494; masked with 0x2493 that is 0x2490, not 0x2492, so the body
        // runs.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(favourite) ? 32 : 16) | (composer.changedInstance(onLongClick) ? 256 : 128) | (composer.changedInstance(onFocused) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 picks bit 0 plus the "same" bit of all five slots. If all five read same and bit
        // 0 is clear (0x2492), the body is skipped via skipToGroupEnd().
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Full width (fraction 1.0) first, then a fixed height of 64, both chained onto the
            // empty modifier.
            Modifier modifier = Sizes.height(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 64.0F);
            // The content is wrapped under its own key, with favourite and item captured in
            // MediaItemContent; clickableSurface draws it inside the surface.
            ContentLambda content = Lambdas.composableLambda(-754805541, new MediaItemContent(favourite, item), composer);
            // Shifting by 6 moves slot 2 (onLongClick) to bits 13-15 and slot 3 (onFocused) to
            // bits 16-18. Those are the slots of the same arguments in Widgets.clickableSurface.
            int shifted = dirty << 6;
            // dirty >> 12 & 0xe brings onClick's slot (bits 13-15) down to slot 0, its place as
            // first argument. 0x180030 sets both bits of slot 1 (modifier) and slot 6 (content),
            // which are built just above. Bits 2 and 3 of the final 12 line up with the two
            // arguments passed as null and false.
            Widgets.clickableSurface(onClick, modifier, null, false, onLongClick, onFocused, content, composer, dirty >> 12 & 0xe | 0x180030 | 0xe000 & shifted | shifted & 0x70000, 12);
        } else {
            // Nothing the card depends on changed, so the composer keeps what this group emitted
            // on the previous run.
            composer.skipToGroupEnd();
        }
        // Reached on both paths. A non-null scope gets a block holding the same five arguments and
        // the caller's original changed value rather than the computed dirty mask.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaItemCardBlock(item, favourite, onLongClick, onFocused, onClick, changed);
        }
    }

    /**
     * Chip showing label, with selected forwarded to Widgets.clickableSurface. It uses the same 3-bit slots as the
     * card: label in slot 0, selected in slot 1, onClick in slot 2.
     */
    public static final void FilterChip(int changed, Releasable onClick, Session composer, String label, boolean selected) {
        // Throws NullPointerException at entry when onClick is null, before any group is opened,
        // so no group is left open by the failure.
        onClick.getClass();
        composer.startRestartGroup(198496421);
        int dirty;
        // Each slot is queried only when the caller left its bits at 0. Example: StatusScreen
        // passes 0x36 for the reload chip, so label and selected are taken as given and only
        // onClick's slot (0x180) may still need a query.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The tab chips in StatusScreen pass changed 0, so for them all three slots are queried
        // here.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 takes bit 0 and the "same" bit of the three slots. 146 (0x92) means all three are
        // unchanged, so skipToGroupEnd() skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves onClick from slot 2 (bits 7-9) to slot 0, and dirty << 6 &
            // 0x1c00 moves selected from slot 1 to slot 3 (bits 10-12), its place as fourth
            // argument. Example: selected differing (32) becomes 32 << 6 = 2048, slot 3's differs
            // bit. 0x180000 marks slot 6, the label content; the final 50 has bits 1, 4 and 5 set,
            // the positions passed as null.
            Widgets.clickableSurface(onClick, null, Shapes.circle(), selected, null, null, Lambdas.composableLambda(-164728248, new ChipLabel(label, selected), composer), composer,
                    dirty >> 6 & 0xe | 0x180000 | dirty << 6 & 0x1c00, 50);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Records the chip's arguments with the caller's changed bits, kept for a later
            // restart of this group.
            scope.block = new FilterChipBlock(changed, onClick, label, selected);
        }
    }

    /**
     * Draws a gold "★" at 16 sp with the given modifier as one restartable group with a single
     * argument slot; with modifier unchanged and bit 0 clear ((dirty & 3) == 2) the body is
     * skipped.
     */
    public static final void FavouriteIcon(Modifier modifier, Session composer, int changed) {
        composer.startRestartGroup(-1508879933);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // modifier's state moves from slot 0 to slot 1 (<< 3), because it is Texts.text's second
            // argument.
            Texts.text("★", modifier, Colors.gold, Units.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, ((dirty << 3) & 0x70) | 0x6006, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FavouriteIconBlock(modifier, changed, (byte) 1);
        }
    }

    /**
     * Main screen for one StatusResponse. response.license and response.config are read before the
     * group opens, so response is dereferenced even when the body is later skipped. viewModel is a
     * default argument: unless bit 0 of changed is set and defaults are valid, the model is
     * fetched from the ViewModelStoreOwner instead. The series branch returns early and closes its
     * own groups; the main branch closes its nodes before the shared endRestartGroup at the end.
     */
    public static final void StatusScreen(StatusResponse response, Releasable onReload, PlaylistViewModel viewModel, Session composer, int changed) {
        // These four NodeSetter aliases are reused for every layout node below. Each node gets its
        // measure policy, local map, key hash and modifier set in that fixed order.
        NodeSetter setModifier = UiConstants.setModifier;
        NodeSetter setCompositeKeyHash = UiConstants.setKeyHash;
        NodeSetter setLocalMap = UiConstants.setLocalMap;
        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
        License license = response.license;
        RemoteConfig remoteConfig = response.config;
        // Alignments and arrangements are read once and reused: boxAlignment for every box,
        // startAlignment and topArrangement for both columns, and cornerAlignment for the
        // now-playing chip.
        HorizontalAlignment startAlignment = UiConstants.columnAlignment;
        VerticalArrangement topArrangement = Layouts.columnArrangement;
        Alignment cornerAlignment = UiConstants.bottomEnd;
        Alignment boxAlignment = UiConstants.topStart;
        // Null check on onReload before the restart group opens.
        onReload.getClass();
        composer.startRestartGroup(1954790821);
        // 0x80 writes slot 2 (viewModel) as its "same" bit without asking the composer, so the
        // view model never by itself makes the body run. Example: response and onReload both
        // unchanged give 2|16|0x80 = 146, and 146 & 0x93 = 146, so the body is skipped.
        int dirty = changed | (composer.changedInstance(response) ? 4 : 2) | (composer.changedInstance(onReload) ? 32 : 16) | 0x80;
        PlaylistViewModel resultViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // startDefaults and endDefaults bracket the default-argument resolution; both branches
            // below must finish before endDefaults is called.
            composer.startDefaults();
            PlaylistViewModel model;
            int flags;
            // The passed viewModel is used only when bit 0 of changed is set and defaultsInvalid() is false.
            // Otherwise a model is resolved from the composition.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                // Here skipToGroupEnd skips to the end of the defaults group, and the model passed
                // in is kept.
                composer.skipToGroupEnd();
                // Clears viewModel's slot 2 bits; every later use of flags reads only slot 0
                // (response) and slot 1 (onReload).
                flags = dirty & ~0x380;
                model = viewModel;
            } else {
                // Default view model, taken from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(Locals.viewModelStoreOwner);
                if (owner == null) {
                    Checks.throwIllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that implement HasDefaultViewModelProviderFactory supply their own extras and factory.
                // Any other owner gets EmptyCreationExtras.INSTANCE and NewInstanceFactory.INSTANCE.
                boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
                CreationExtras extras = hasDefaults ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                // The Kotlin class of PlaylistViewModel serves both as the type the provider
                // creates and as the source of the key's class name.
                KClass modelClass = Reflection.getOrCreateKotlinClass(PlaylistViewModel.class);
                ViewModelFactory factory;
                if (hasDefaults) {
                    // The factory is the owner's defaultViewModelProviderFactory, read with
                    // getValue() through a ComponentActivity cast.
                    factory = (ViewModelFactory) ((ComponentActivity) owner).defaultViewModelProviderFactory.getValue();
                } else {
                    factory = NewInstanceFactory.INSTANCE;
                }
                // Null checks on factory and extras before they reach the ViewModelProvider.
                factory.getClass();
                extras.getClass();
                ViewModelStore store = owner.getViewModelStore();
                // The provider ties lookups to the owner's ViewModelStore, so the model lives as
                // long as that store rather than this composition.
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                // getQualifiedName() is null for local and anonymous classes, and then no key can
                // be formed.
                String className = modelClass.getQualifiedName();
                if (className == null) {
                    Checks.throwIllegalStateException("Local and anonymous classes can not be ViewModels");
                    return;
                }
                // The key is built only from the class name. Every call under the same owner
                // therefore gets the same PlaylistViewModel instance across recompositions.
                model = (PlaylistViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                // Same slot-2 masking as the other branch, so flags means the same on both paths.
                flags = dirty & ~0x380;
            }
            composer.endDefaults();
            // Each flow becomes a state holder read through getValue(). uiState drives almost all
            // of the layout, playlistStatuses maps playlist ids to expiry states, and
            // dialogVisible toggles the account dialog.
            FlowState uiState = FlowState.collect(model.uiStateFlow, composer);
            FlowState playlistStatuses = FlowState.collect(model.playlistStatusesFlow, composer);
            FlowState dialogVisible = FlowState.collect(model.accountDialogVisibleFlow, composer);
            // Context from the composition, captured by the play and grid actions below.
            Context context = (Context) composer.consume(Locals.context);
            List responseItems = response.playlists;
            boolean modelChanged = composer.changedInstance(model);
            // responseFlags is slot 0 of flags: 4 means response differs; any other value makes
            // the checks below ask the composer.
            int responseFlags = flags & 0xe;
            // With ||, changedInstance(response) is asked only when the caller's bits do not
            // already say it differs, while modelChanged is always asked. The switch action below
            // uses the same keys.
            boolean effectChanged = modelChanged | (responseFlags == 4 || composer.changedInstance(response));
            // rememberedValue() returns the value remembered at this position. It is rebuilt and stored with
            // updateRememberedValue only when a key changed or nothing was stored yet (Markers.Empty). Every remembered lambda
            // below follows this pattern.
            Object effect = composer.rememberedValue();
            Object empty = Markers.Empty;
            if (effectChanged || effect == empty) {
                effect = new ActionRunnerLambda(model, response, null, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // The effect is rebuilt when model or response changes, and it is keyed on response.playlists.
            Effects.launchedEffect((Function2) effect, composer, responseItems);
            // A non-null openSeries replaces the whole screen: the branch below draws the series
            // view and returns without building the main layout.
            MediaItem openSeries = ((UiState) uiState.getValue()).openSeries;
            NodeFactory nodeFactory = UiNode.Constructor;
            if (openSeries != null) {
                // The two replace-group keys (-287355848 here, -287074275 below) keep the series
                // branch and the main branch in separate groups, so switching between them swaps
                // their slots instead of reusing them.
                composer.startReplaceGroup(-287355848);
                boolean backChanged = composer.changedInstance(model);
                // Remembered separately from onClose below, although both call closeSeries. Each
                // rememberedValue call reads the next position, so the order of these calls must
                // stay the same between runs.
                Object onBack = composer.rememberedValue();
                if (backChanged || onBack == empty) {
                    onBack = new ViewModelReference(0, model, PlaylistViewModel.class, "closeSeries", "closeSeries()V", 0, (byte) 4);
                    composer.updateRememberedValue(onBack);
                }
                Background.backHandler(false, (Releasable) onBack, composer, 0);
                FillModifier fillMaxSize = Sizes.fillMaxSize;
                // This box pattern repeats for every layout node. Policy, key hash, locals and
                // modifier are gathered first; startReusableNode opens the node, createNode runs
                // when inserting and useNode when reusing, then the four setters follow. Each such
                // node must be closed by endNode(true), here the one just before endReplaceGroup.
                BoxPolicy boxPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
                // compoundKeyHash is a long; Long.hashCode folds it to the int key passed to the
                // key-hash setter.
                int boxKey = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocals = composer.currentLocalMap();
                Modifier boxModifier = NodeUtils.materialize(composer, fillMaxSize);
                UiNodeFactory.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, boxPolicy);
                Updaters.set(setLocalMap, composer, boxLocals);
                Helpers.setKeyHash(boxKey, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, boxModifier);
                UiState state = (UiState) uiState.getValue();
                boolean closeChanged = composer.changedInstance(model);
                Object onClose = composer.rememberedValue();
                if (closeChanged || onClose == empty) {
                    onClose = new ViewModelReference(0, model, PlaylistViewModel.class, "closeSeries", "closeSeries()V", 0, (byte) 5);
                    composer.updateRememberedValue(onClose);
                }
                Releasable closeAction = (Releasable) onClose;
                // The play action depends on both model and context, so a new instance of either
                // rebuilds it.
                boolean playChanged = composer.changedInstance(model) | composer.changedInstance(context);
                Object onPlay = composer.rememberedValue();
                if (playChanged || onPlay == empty) {
                    onPlay = new EpisodePlayAction(model, context);
                    composer.updateRememberedValue(onPlay);
                }
                Function2 playAction = (Function2) onPlay;
                ScreenParts.SeriesScreen(state, closeAction, playAction, composer, 0);
                // NowPlayingChip is aligned to cornerAlignment inside the box; the main layout
                // places it the same way.
                ScreenParts.NowPlayingChip(Layouts.paddingEdges(Layouts.align(cornerAlignment), 0.0F, 0.0F, 20.0F, 16.0F, 3), composer, 0);
                // Closes the box, then the replace group. The restart group is closed right after
                // because this branch returns before the method's own endRestartGroup.
                composer.endNode(true);
                composer.endReplaceGroup();
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    // The early return stores variant 0 of StatusScreenBlock with the resolved
                    // model; the normal path stores variant 1.
                    scope.block = new StatusScreenBlock(response, onReload, model, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The main branch opens and closes an empty group, so its slot layout stays apart from
            // the series branch.
            composer.startReplaceGroup(-287074275);
            composer.endReplaceGroup();
            // Root box filling the screen. It holds the column, the now-playing chip and the
            // account dialog, and is closed by the last endNode(true).
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            BoxPolicy rootPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
            int rootKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentLocalMap();
            Modifier rootModifier = NodeUtils.materialize(composer, fillMaxSize);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rootPolicy);
            Updaters.set(setLocalMap, composer, rootLocals);
            Helpers.setKeyHash(rootKey, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, rootModifier);
            // Column inside the root box, padded 24 and 14, holding header, notice, status line
            // and content row in that order.
            Modifier columnPadding = Layouts.padding(fillMaxSize, 24.0F, 14.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = NodeUtils.materialize(composer, columnPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            Helpers.setKeyHash(columnKey, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = UiConstants.rowAlignment;
            // Header row with its children spaced 10 apart; 54 is the fixed flag argument for this
            // policy.
            RowPolicy headerPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, new SpacingLambda((byte) 6)), centerVertically, composer, 54);
            int headerKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier headerModifier = NodeUtils.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocalMap, composer, headerLocals);
            Helpers.setKeyHash(headerKey, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, headerModifier);
            // With no selected playlist, the switcher receives a null name.
            Playlist playlist = ((UiState) uiState.getValue()).selectedPlaylist;
            String playlistName = playlist != null ? playlist.name : null;
            // Same keys as the launched effect: model identity and response.
            boolean switchChanged = composer.changedInstance(model) | (responseFlags == 4 || composer.changedInstance(response));
            Object onSwitchPlaylist = composer.rememberedValue();
            if (switchChanged || onSwitchPlaylist == empty) {
                onSwitchPlaylist = new HeaderAction(model, response, (byte) 17);
                composer.updateRememberedValue(onSwitchPlaylist);
            }
            // PlaylistSwitcher shows the name and runs HeaderAction variant 17, built from model
            // and response.
            LicenseScreenKt.PlaylistSwitcher(playlistName, (Releasable) onSwitchPlaylist, composer, 0);
            // 8-wide gap between the switcher and the tab chips.
            Widgets.spacer(composer, Sizes.width(emptyModifier, 8.0F));
            composer.startReplaceGroup(-1248837415);
            // One chip per content type in the state. Only ordinals 0, 1 and 2 have labels. Any
            // other ordinal calls Errors.noWhenBranch() and leaves the method.
            for (MediaKind contentType : ((UiState) uiState.getValue()).kinds) {
                int ordinal = contentType.ordinal();
                String tabLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranch();
                            return;
                        }
                        tabLabel = "Series";
                    } else {
                        tabLabel = "Movies";
                    }
                } else {
                    tabLabel = "Live TV";
                }
                boolean tabSelected = contentType == ((UiState) uiState.getValue()).selectedKind;
                // Keyed by ordinal, so a tab's remembered action is rebuilt when a different kind
                // lands at this loop position.
                boolean tabChanged = composer.changedInstance(model) | composer.changed(contentType.ordinal());
                Object onTabClick = composer.rememberedValue();
                if (tabChanged || onTabClick == empty) {
                    onTabClick = new HeaderAction(model, contentType, (byte) 18);
                    composer.updateRememberedValue(onTabClick);
                }
                // changed 0 makes FilterChip query all three of its slots itself.
                FilterChip(0, (Releasable) onTabClick, composer, tabLabel, tabSelected);
            }
            composer.endReplaceGroup();
            // Weighted spacer (weight 1, fill true) takes the free width of the row, ahead of the
            // search field and reload chip.
            Widgets.spacer(composer, new WeightModifier(1.0F, true));
            String query = ((UiState) uiState.getValue()).query;
            // Only the model keys the setQuery reference, since the new text arrives as its
            // argument.
            boolean queryChanged = composer.changedInstance(model);
            Object onQueryChange = composer.rememberedValue();
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new SetQueryReference(1, model, PlaylistViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, (byte) 1);
                composer.updateRememberedValue(onQueryChange);
            }
            KFunction queryAction = (KFunction) onQueryChange;
            // The field takes weight 1 without fill, is bounded through SizeInModifier with 110
            // and 220, and is 52 high.
            Modifier searchModifier = Sizes.height(new WeightModifier(1.0F, false).then(new SizeInModifier(110.0F, 0.0F, 220.0F, 0.0F, 10)), 52.0F);
            long accentColor = Colors.accent;
            long surfaceColor = Colors.surface;
            long textColor = Colors.primaryText;
            long unspecified = ColorUtils.unspecified;
            // Only the text, accent and surface colours are set. Every other colour stays ColorUtils.unspecified.
            TextFieldColors fieldColors = TextFieldDefaults.colors((ColorScheme) composer.consume(Locals.colorScheme), composer)
                    .copy(textColor, textColor, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, null, accentColor, surfaceColor, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            // The field shows query and sends each edit to setQuery; colours come from fieldColors
            // and the hint from ScreenParts.searchHint.
            TextFields.outlinedTextField(query, (ApplyFunction) queryAction, searchModifier, false, null, ScreenParts.searchHint, null, null, null, true, 0, 0, null, fieldColors, composer, 12582912);
            // flags << 3 & 0x380 moves onReload's slot 1 bits into FilterChip's slot 2 (onClick),
            // and 0x36 fixes slots 0 and 1 for the constant "↻" label and false. Example: onReload
            // differing (32) becomes 256 | 0x36 = 0x136.
            FilterChip(flags << 3 & 0x380 | 0x36, onReload, composer, "↻", false);
            // Closes the header row.
            composer.endNode(true);
            // The notice is drawn only when the announcement is not blank. Both branches open
            // their own group so the slot layout stays stable.
            if (!StringsKt.isBlank(remoteConfig.announcement)) {
                composer.startReplaceGroup(1163232782);
                String notice = remoteConfig.announcement;
                long noticeSize = Units.sp(14);
                // Full-width card below the header with a 10 top gap, rounded 8, in the surface
                // colour and padded 10, with the text at 14 sp.
                Texts.text(notice, Layouts.padding(BackgroundModifiers.background(Clips.clip(Sizes.fillMaxWidth(Layouts.paddingEdges(emptyModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), Shapes.rounded(8.0F)), surfaceColor, Defaults.rectangle), 10.0F), textColor,
                        noticeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1163530041);
                composer.endReplaceGroup();
            }
            // Each StateOf call reads uiState again rather than using one cached UiState.
            Playlist statusPlaylist = StateOf(uiState).selectedPlaylist;
            // The playlist status is looked up by the playlist's id. With no playlist, expiryText
            // receives null.
            String statusLine = "Playlist: " + LicenseScreenKt.expiryText(statusPlaylist != null ? (ExpiryState) ((Map) playlistStatuses.getValue()).get(statusPlaylist.id) : null)
                    + "   ·   Acme: " + LicenseScreenKt.licenseStatusText(license);
            // Only license type "TRIAL" switches the status line to Colors.gold.
            long statusColor = StreamDispatch.areEqual(license.state, "TRIAL") ? Colors.gold : Colors.secondaryText;
            long statusSize = Units.sp(12);
            Texts.text(statusLine, Layouts.paddingEdges(emptyModifier, 4.0F, 8.0F, 0.0F, 0.0F, 12), statusColor, statusSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    24576, 24960, 241640);
            // Content row filling the rest, with 14 above it and children spaced 16; it holds the
            // sidebar box and the main column.
            Modifier contentPadding = Layouts.paddingEdges(Sizes.fillMaxSize, 0.0F, 14.0F, 0.0F, 0.0F, 13);
            RowPolicy contentPolicy = RowPolicies.rowPolicy(Layouts.spacedBy(16.0F), UiConstants.top, composer, 6);
            int contentKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap contentLocals = composer.currentLocalMap();
            Modifier contentModifier = NodeUtils.materialize(composer, contentPadding);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, contentPolicy);
            Updaters.set(setLocalMap, composer, contentLocals);
            Helpers.setKeyHash(contentKey, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, contentModifier);
            // Fixed 260-wide sidebar holding the category list, with an overlay from ScreenParts.loadingCategories while
            // state.loadingCategories is set.
            Modifier sidebarSize = Sizes.fillMaxHeight(Sizes.width(emptyModifier, 260.0F));
            BoxPolicy sidebarPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
            int sidebarKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap sidebarLocals = composer.currentLocalMap();
            Modifier sidebarModifier = NodeUtils.materialize(composer, sidebarSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, sidebarPolicy);
            Updaters.set(setLocalMap, composer, sidebarLocals);
            Helpers.setKeyHash(sidebarKey, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, sidebarModifier);
            // Both branches open differently keyed groups, closed by the shared endReplaceGroup
            // below; only the loading branch draws the placeholder.
            if (StateOf(uiState).loadingCategories) {
                composer.startReplaceGroup(1889074275);
                ScreenParts.Placeholder(ScreenParts.loadingCategories, composer, 6);
            } else {
                composer.startReplaceGroup(-1568182918);
            }
            composer.endReplaceGroup();
            // Remembered with no keys, so one FocusHandle lives as long as this position and is
            // shared by the focus effect and the category list.
            Object rememberedList = composer.rememberedValue();
            if (rememberedList == empty) {
                rememberedList = new FocusHandle();
                composer.updateRememberedValue(rememberedList);
            }
            FocusHandle listState = (FocusHandle) rememberedList;
            // The effect keys are the selected playlist id, the selected kind and whether any
            // categories exist; a change in any of the three rebuilds the EffectSlot.
            Playlist keyPlaylist = StateOf(uiState).selectedPlaylist;
            String keyPlaylistId = keyPlaylist != null ? keyPlaylist.id : null;
            MediaKind selectedType = StateOf(uiState).selectedKind;
            Boolean hasCategories = !StateOf(uiState).categories.isEmpty();
            boolean stateChanged = composer.changed(uiState);
            Object scrollBlock = composer.rememberedValue();
            if (stateChanged || scrollBlock == empty) {
                // CategoryFocusEffect is rebuilt when the uiState holder changes, capturing the
                // holder and listState.
                scrollBlock = new CategoryFocusEffect(uiState, listState, null, (byte) 0);
                composer.updateRememberedValue(scrollBlock);
            }
            Function2 scrollAction = (Function2) scrollBlock;
            // The effect slot gets the composer's apply coroutine context together with the scroll
            // action.
            CoroutineContext effectContext = composer.applyCoroutineContext();
            boolean keysChanged = composer.changed(keyPlaylistId) | composer.changed(selectedType) | composer.changed(hasCategories);
            Object rememberedEffect = composer.rememberedValue();
            if (keysChanged || rememberedEffect == empty) {
                rememberedEffect = new EffectSlot(null, effectContext, scrollAction);
                composer.updateRememberedValue(rememberedEffect);
            }
            SpacedArrangement categorySpacing = Layouts.spacedBy(6.0F);
            PaddingValues categoryPadding = new PaddingValues(4.0F, 4.0F, 4.0F, 4.0F);
            boolean categoriesChanged = composer.changed(uiState) | composer.changedInstance(model);
            Object categoryContent = composer.rememberedValue();
            if (categoriesChanged || categoryContent == empty) {
                categoryContent = new CategoryListContent(uiState, listState, model, (byte) 7);
                composer.updateRememberedValue(categoryContent);
            }
            // Category column with 4 padding and 6 spacing; its content CategoryListContent is
            // built from uiState, listState and model. 24960 and 491 are its fixed flags.
            Lazy.lazyColumn(null, null, categoryPadding, categorySpacing, null, null, false, null, (ApplyFunction) categoryContent, composer, 24960, 491);
            // Closes the sidebar box.
            composer.endNode(true);
            // Main column taking the remaining width (weight 1) at full height; it holds the grid
            // box and, for live channels, the programme guide.
            Modifier mainSize = Sizes.fillMaxHeight(new WeightModifier(1.0F, true));
            ColumnPolicy mainPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int mainKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap mainLocals = composer.currentLocalMap();
            Modifier mainModifier = NodeUtils.materialize(composer, mainSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, mainPolicy);
            Updaters.set(setLocalMap, composer, mainLocals);
            Helpers.setKeyHash(mainKey, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, mainModifier);
            // Grid box at weight 1 of the column and full width.
            Modifier gridSize = Sizes.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            BoxPolicy gridPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
            int gridKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap gridLocals = composer.currentLocalMap();
            Modifier gridModifier = NodeUtils.materialize(composer, gridSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, gridPolicy);
            Updaters.set(setLocalMap, composer, gridLocals);
            Helpers.setKeyHash(gridKey, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, gridModifier);
            UiState state = StateOf(uiState);
            // The filter below decides which list the grid receives; state.items itself is never
            // changed.
            String filterQuery = state.query;
            // SqlMediaItemList lists are not filtered here. They show state.searchResults, falling back to
            // EmptyList when that is null.
            boolean queryBlank = StringsKt.isBlank(filterQuery);
            List items = state.items;
            // Narrow the items to those whose title contains the query
            if (!queryBlank) {
                if (items instanceof SqlMediaItemList) {
                    items = state.searchResults;
                    if (items == null) {
                        items = kotlin.collections.EmptyList.INSTANCE;
                    }
                } else {
                    ArrayList matches = new ArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Case-insensitive (ignoreCase true): query "news" keeps "World News" and
                        // drops "Sports".
                        if (StringsKt.contains(((MediaItem) next).name, filterQuery, true)) {
                            matches.add(next);
                        }
                    }
                    // matches is a new list on each run, so changedInstance(items) for the grid
                    // content gets a fresh instance every run with a non-blank query.
                    items = matches;
                }
            }
            // Order of precedence: a playlist problem, then loadingItems, then the grid, then the empty
            // view. The grid is shown while loadingCategories is set even with no items.
            if (StateOf(uiState).error != null) {
                composer.startReplaceGroup(1325425499);
                String problem = StateOf(uiState).error;
                problem.getClass();
                // flags << 6 & 0x1c00 moves onReload from slot 1 to slot 3, its place as fourth
                // argument. 0x186 fixes slots 0 and 2 for the constant title and button text and
                // leaves slot 1 (problem) at 0.
                ScreenParts.ProblemPanel("Playlist problem", problem, "Reload", onReload, composer, flags << 6 & 0x1c00 | 0x186);
                composer.endReplaceGroup();
            } else if (StateOf(uiState).loadingItems) {
                composer.startReplaceGroup(1325429101);
                ScreenParts.Placeholder(ScreenParts.loadingItems, composer, 6);
                composer.endReplaceGroup();
            } else if (!items.isEmpty() || StateOf(uiState).loadingCategories) {
                // Live channels use 220-wide cells spaced 10. Every other type uses 140-wide cells
                // spaced 12. The GridContent variant byte selects the cell content.
                if (StateOf(uiState).selectedKind == MediaKind.LIVE) {
                    composer.startReplaceGroup(-1861121339);
                    AdaptiveCells cellSize = new AdaptiveCells(220.0F);
                    SpacedArrangement horizontalSpacing = Layouts.spacedBy(10.0F);
                    SpacedArrangement verticalSpacing = Layouts.spacedBy(10.0F);
                    PaddingValues gridPadding = new PaddingValues(4.0F, 4.0F, 4.0F, 4.0F);
                    // The grid content is keyed on items by instance, the uiState holder, model
                    // and context; both grid branches use the same keys.
                    boolean gridChanged = composer.changedInstance(items) | composer.changed(uiState) | composer.changedInstance(model) | composer.changedInstance(context);
                    Object gridContent = composer.rememberedValue();
                    if (gridChanged || gridContent == empty) {
                        gridContent = new GridContent(items, model, context, uiState, (byte) 0);
                        composer.updateRememberedValue(gridContent);
                    }
                    Lazy.lazyGrid(cellSize, null, null, gridPadding, verticalSpacing, horizontalSpacing, null, false, null, (ApplyFunction) gridContent, composer, 1772544);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1860318501);
                    AdaptiveCells cellSize = new AdaptiveCells(140.0F);
                    SpacedArrangement horizontalSpacing = Layouts.spacedBy(12.0F);
                    SpacedArrangement verticalSpacing = Layouts.spacedBy(12.0F);
                    PaddingValues gridPadding = new PaddingValues(4.0F, 4.0F, 4.0F, 4.0F);
                    boolean gridChanged = composer.changedInstance(items) | composer.changed(uiState) | composer.changedInstance(model) | composer.changedInstance(context);
                    Object gridContent = composer.rememberedValue();
                    if (gridChanged || gridContent == empty) {
                        gridContent = new GridContent(items, model, context, uiState, (byte) 1);
                        composer.updateRememberedValue(gridContent);
                    }
                    Lazy.lazyGrid(cellSize, null, null, gridPadding, verticalSpacing, horizontalSpacing, null, false, null, (ApplyFunction) gridContent, composer, 1772544);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1325433063);
                ScreenParts.Placeholder(ScreenParts.emptyItems, composer, 6);
                composer.endReplaceGroup();
            }
            // A non-null message is drawn over the grid, using UiConstants.bottomCenter alignment with a 12 bottom
            // padding.
            String message = StateOf(uiState).message;
            if (message == null) {
                composer.startReplaceGroup(-1859470900);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1859470899);
                long messageSize = Units.sp(15);
                // Pill-shaped message (circle clip) in the surface colour, padded 18 and 10, with
                // the text at 15 sp.
                Texts.text(message, Layouts.padding(BackgroundModifiers.background(Clips.clip(Layouts.paddingEdges(Layouts.align(UiConstants.bottomCenter), 0.0F, 0.0F, 0.0F, 12.0F, 7), Shapes.circle()), surfaceColor, Defaults.rectangle), 18.0F, 10.0F),
                        textColor, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                composer.endReplaceGroup();
            }
            // Closes the grid box; the guide below sits under it in the main column.
            composer.endNode(true);
            // The guide is drawn only for the LIVE kind with no error, so it never appears beside
            // the problem panel.
            if (StateOf(uiState).selectedKind == MediaKind.LIVE && StateOf(uiState).error == null) {
                composer.startReplaceGroup(-1034113274);
                UiState guideState = StateOf(uiState);
                ProgrammeGuide(guideState, composer, 0);
            } else {
                composer.startReplaceGroup(-1992726966);
            }
            composer.endReplaceGroup();
            // These three close, in order, the main column, the content row and the root column;
            // the now-playing chip and the dialog that follow belong to the root box.
            composer.endNode(true);
            composer.endNode(true);
            composer.endNode(true);
            ScreenParts.NowPlayingChip(Layouts.paddingEdges(Layouts.align(cornerAlignment), 0.0F, 0.0F, 20.0F, 16.0F, 3), composer, 0);
            // dialogVisible's value is cast to Boolean and unboxed.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(1872086611);
                // The dialog gets the selected playlist's id, null without one, together with the
                // whole status map.
                Playlist dialogPlaylist = StateOf(uiState).selectedPlaylist;
                String playlistId = dialogPlaylist != null ? dialogPlaylist.id : null;
                Map statuses = (Map) playlistStatuses.getValue();
                boolean selectChanged = composer.changedInstance(model);
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    // PlaylistChoice variant 27, keyed on model only.
                    onSelect = new PlaylistChoice(model, (byte) 27);
                    composer.updateRememberedValue(onSelect);
                }
                ApplyFunction selectAction = (ApplyFunction) onSelect;
                // (flags & 0x70) == 32 is onReload's slot reading "differs", so a new onReload
                // rebuilds the action.
                boolean reloadChanged = composer.changedInstance(model) | (flags & 0x70) == 32;
                Object onDialogReload = composer.rememberedValue();
                if (reloadChanged || onDialogReload == empty) {
                    // HeaderAction variant 19 holds model and onReload.
                    onDialogReload = new HeaderAction(model, onReload, (byte) 19);
                    composer.updateRememberedValue(onDialogReload);
                }
                Releasable reloadAction = (Releasable) onDialogReload;
                boolean dismissChanged = composer.changedInstance(model);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ViewModelReference(model);
                    composer.updateRememberedValue(onDismiss);
                }
                Releasable dismissAction = (Releasable) onDismiss;
                // Passes response's slot bits from responseFlags with a fixed 8; the three actions
                // are the ones remembered just above.
                LicenseScreenKt.AccountStatus(response, playlistId, statuses, selectAction, reloadAction, dismissAction, composer, 8 | responseFlags);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2094591965);
                composer.endReplaceGroup();
            }
            // Closes the root box.
            composer.endNode(true);
            // The resolved model, not the argument, goes into the restart block.
            resultViewModel = model;
        } else {
            composer.skipToGroupEnd();
            // The skip path passes on the viewModel it was given.
            resultViewModel = viewModel;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 1 of StatusScreenBlock; the series branch stores variant 0.
            scope.block = new StatusScreenBlock(response, onReload, resultViewModel, changed, (byte) 1);
        }
    }

    /**
     * Casts the holder's current value to UiState; a value of another type throws
     * ClassCastException. Every call reads getValue() again.
     */
    public static final UiState StateOf(FlowState state) {
        return (UiState) state.getValue();
    }

    /**
     * Fills the play queue (Playlist: items, index, guide), then starts PlayerActivity. The queue is
     * always written before startActivity.
     */
    public static final void playItem(int index, PlaylistViewModel viewModel, Context context, List items) {
        // A SqlMediaItemList is neither iterated nor copied here; any other list is walked in
        // full.
        boolean lazyList = items instanceof SqlMediaItemList;
        // The queue position used when the selected item is not found among the playable items.
        int fallback = 0;
        if (!lazyList) {
            // Only items with a stream can be queued
            ArrayList playable = new ArrayList();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((MediaItem) next).url != null) {
                    playable.add(next);
                }
            }
            // index refers to the unfiltered items, so it must be in 0..items.size()-1; otherwise
            // get throws IndexOutOfBoundsException before any queue field is written.
            MediaItem item = (MediaItem) items.get(index);
            PlaylistRepository source = viewModel.repository;
            // Null check on the selected item before the queue is written.
            item.getClass();
            // items and guide are written first; index is written after the position search.
            unnamed.Playlist.items = playable;
            unnamed.Playlist.guide = source;
            int size = playable.size();
            int position = -1;
            // The position is looked up by id; the first match wins. Example: items [A (no
            // stream), B, C] with index 2 gives the queue [B, C] and position 1. A selected item
            // with no stream is not in the queue, so the position falls back to 0.
            for (int k = 0; k < size; k++) {
                if (StreamDispatch.areEqual(((MediaItem) playable.get(k)).id, item.id)) {
                    position = k;
                    break;
                }
            }
            unnamed.Playlist.index = position >= 0 ? position : fallback;
        } else {
            PlaylistRepository source = viewModel.repository;
            unnamed.Playlist.items = items;
            unnamed.Playlist.guide = source;
            // SqlMediaItemList lists are queued whole, and index is clamped to 0..size-1. Example: size 5 and
            // index 9 give 4. An empty list clamps to 0.
            int last = items.size() - 1;
            // The last < 0 guard keeps the range valid: coerceIn throws IllegalArgumentException
            // when max is below min, and an empty list would give -1.
            unnamed.Playlist.index = RangesKt.coerceIn(index, 0, last < 0 ? 0 : last);
        }
        // Starts PlayerActivity only after all three queue fields are set.
        context.startActivity(new Intent(context, PlayerActivity.class));
    }

    /**
     * Panel under the grid for the focused live channel, built from state.programmes and
     * state.focusedChannel at the current wall-clock time. With no live channel, or no current or
     * next programme, it shows a one-line hint; otherwise it shows a title row, an optional NOW
     * row with a progress bar and an optional NEXT row. One argument slot: state, 4 when it
     * differs and 2 when it is the same.
     */
    public static final void ProgrammeGuide(UiState state, Session composer, int changed) {
        composer.startRestartGroup(1518502633);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // now is read once, so every filter, lookup and progress value below uses the same
            // instant.
            long now = System.currentTimeMillis();
            Iterable programmes = state.programmes;
            ArrayList upcoming = new ArrayList();
            for (Object programme : programmes) {
                // Only programmes that have not yet ended (end after now) take part.
                if (((EpgEntry) programme).end > now) {
                    upcoming.add(programme);
                }
            }
            // sortedWith returns a new list; the EpgStartOrder comparator (variant 10) sets the
            // order both searches below walk.
            Iterable sorted = CollectionsKt.sortedWith(upcoming, new EpgStartOrder((byte) 10));
            // The programme airing now, then the first one starting after it
            EpgEntry current = null;
            Iterator iterator = sorted.iterator();
            while (iterator.hasNext()) {
                EpgEntry entry = (EpgEntry) iterator.next();
                // First sorted entry with start <= now < end. Example: now 10:15 with entries
                // 10:00-11:00 and 11:00-12:00 picks the first.
                if (now < entry.end && entry.start <= now) {
                    current = entry;
                    break;
                }
            }
            EpgEntry next = null;
            for (Object entry : sorted) {
                // With a current programme, the next is the first entry starting at or after its
                // end (11:00-12:00 in the example); without one, the first starting at or after
                // now.
                if (((EpgEntry) entry).start >= (current != null ? current.end : now)) {
                    next = (EpgEntry) entry;
                    break;
                }
            }
            MediaItem channel = state.focusedChannel;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            String holdHint = "Hold OK to add to favourites";
            // && binds tighter than ||: the hint shows when the channel is null, is not LIVE, or
            // has neither a current nor a next programme.
            if (channel == null || channel.kind != MediaKind.LIVE || current == null && next == null) {
                composer.startReplaceGroup(-1178080849);
                // A live channel gets its name, "No programme guide" and its favourite state; any
                // other case gets the general tip.
                String hint = channel != null && channel.kind == MediaKind.LIVE
                        ? channel.name + " · No programme guide · " + (state.isFavourite(channel) ? "★ Favourite" : holdHint)
                        : "Tip: hold OK (or long-press) on a channel to add it to favourites";
                long hintColor = Colors.secondaryText;
                long hintSize = Units.sp(12);
                Texts.text(hint, Layouts.paddingEdges(Sizes.fillMaxWidth(emptyModifier, 1.0F), 4.0F, 6.0F, 0.0F, 0.0F, 12), hintColor, hintSize, null, null, 0L, null, 0L, 2, false, 1,
                        0, null, composer, 24576, 24960, 241640);
                composer.endReplaceGroup();
                // This branch returns early, so it closes the restart group and stores variant 0
                // of ProgrammeGuideBlock itself.
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ProgrammeGuideBlock(state, changed, (byte) 0);
                    return;
                }
                return;
            }
            // Empty group that keeps the panel's slot layout apart from the hint branch.
            composer.startReplaceGroup(-1177579207);
            composer.endReplaceGroup();
            // Full-width panel with a 10 top gap, corner radius 10 and background Colors.cardSurface.
            Modifier panelShape = Clips.clip(Layouts.paddingEdges(Sizes.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), Shapes.rounded(10.0F));
            long panelColor = Colors.cardSurface;
            RectShape rectangleShape = Defaults.rectangle;
            // Background on the clipped shape, then inner padding of 14 and 8.
            Modifier panelPadding = Layouts.padding(BackgroundModifiers.background(panelShape, panelColor, rectangleShape), 14.0F, 8.0F);
            ColumnPolicy panelPolicy = ColumnPolicies.columnPolicy(Layouts.columnArrangement, UiConstants.columnAlignment, composer, 0);
            int panelKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap panelLocals = composer.currentLocalMap();
            Modifier panelModifier = NodeUtils.materialize(composer, panelPadding);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNode.Constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, panelPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            Updaters.set(setLocalMap, composer, panelLocals);
            Integer panelKeyValue = panelKey;
            NodeSetter setCompositeKeyHash = UiConstants.setKeyHash;
            Updaters.set(setCompositeKeyHash, composer, panelKeyValue);
            Updaters.initialize(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updaters.set(setModifier, composer, panelModifier);
            VerticalAlignment centerVertically = UiConstants.rowAlignment;
            HorizontalArrangement startArrangement = Layouts.rowArrangement;
            // Title row: channel name with weight 1, favourite hint after it.
            RowPolicy titlePolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
            int titleKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocals = composer.currentLocalMap();
            Modifier titleModifier = NodeUtils.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, titlePolicy);
            Updaters.set(setLocalMap, composer, titleLocals);
            Helpers.setKeyHash(titleKey, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, titleModifier);
            String channelName = channel.name;
            long accentColor = Colors.accent;
            long titleSize = Units.sp(14);
            TextWeight boldWeight = TextWeight.bold;
            // Bold, in the accent colour at 14 sp; weight 1 with fill gives the name the free
            // width of the row.
            Texts.text(channelName, new WeightModifier(1.0F, true), accentColor, titleSize, boldWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            // A favourite gets a remove hint; any other channel gets the shared holdHint.
            String favouriteHint = state.isFavourite(channel) ? "★ Favourite · hold OK to remove" : holdHint;
            long hintColor = Colors.secondaryText;
            Texts.text(favouriteHint, null, hintColor, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode(true);
            Format format = timeFormat;
            // The NOW row appears only with a current programme; its two group keys differ by one,
            // so each case has its own group.
            if (current == null) {
                composer.startReplaceGroup(1988988408);
                composer.endReplaceGroup();
            } else {
                long end = current.end;
                long start = current.start;
                composer.startReplaceGroup(1988988409);
                Modifier nowPadding = Layouts.paddingEdges(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                RowPolicy nowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
                int nowKey = Long.hashCode(composer.compoundKeyHash);
                LocalMap nowLocals = composer.currentLocalMap();
                Modifier nowModifier = NodeUtils.materialize(composer, nowPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, nowPolicy);
                Updaters.set(setLocalMap, composer, nowLocals);
                Helpers.setKeyHash(nowKey, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, nowModifier);
                // Renders as "NOW  10:00–11:00  " through timeFormat, followed by the title at 15
                // sp.
                Texts.text(StringJoin.concat("NOW  ", format.format(Long.valueOf(start)), "–", format.format(Long.valueOf(end)), "  "), null, hintColor,
                        Units.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                String currentTitle = current.title;
                long textColor = Colors.primaryText;
                long currentSize = Units.sp(15);
                Texts.text(currentTitle, new WeightModifier(1.0F, true), textColor, currentSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                // 120 by 4 track, rounded 2, in the surface colour; the accent bar inside fills a
                // fraction of its width.
                Modifier trackModifier = BackgroundModifiers.background(Clips.clip(Sizes.height(Sizes.width(emptyModifier, 120.0F), 4.0F), Shapes.rounded(2.0F)), Colors.surface, rectangleShape);
                BoxPolicy trackPolicy = BoxPolicies.boxPolicy(UiConstants.topStart, false);
                int trackKey = Long.hashCode(composer.compoundKeyHash);
                LocalMap trackLocals = composer.currentLocalMap();
                Modifier trackNodeModifier = NodeUtils.materialize(composer, trackModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, trackPolicy);
                Updaters.set(setLocalMap, composer, trackLocals);
                Helpers.setKeyHash(trackKey, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, trackNodeModifier);
                FillModifier fillMaxHeight = Sizes.fillMaxHeight;
                // A duration below 1 is treated as 1, so the division is never by zero. Example:
                // start 10:00, end 11:00, now 10:15 gives 900000 / 3600000 = 0.25, so the bar
                // fills a quarter of the 120 track, 30.
                long duration = end - start;
                // Progress of the current programme, clamped to 0..1
                Widgets.box(BackgroundModifiers.background(Sizes.fillMaxWidth(fillMaxHeight, RangesKt.coerceIn((float) (now - start) / (duration < 1L ? 1L : duration), 0.0F, 1.0F)), accentColor, rectangleShape),
                        composer, 0);
                // Closes the track box, then the NOW row.
                composer.endNode(true);
                composer.endNode(true);
                composer.endReplaceGroup();
            }
            // The NEXT row appears only when next was found.
            if (next == null) {
                composer.startReplaceGroup(1989649514);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1989649515);
                Modifier nextPadding = Layouts.paddingEdges(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                RowPolicy nextPolicy = RowPolicies.rowPolicy(startArrangement, UiConstants.top, composer, 0);
                int nextKey = Long.hashCode(composer.compoundKeyHash);
                LocalMap nextLocals = composer.currentLocalMap();
                Modifier nextModifier = NodeUtils.materialize(composer, nextPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, nextPolicy);
                Updaters.set(setLocalMap, composer, nextLocals);
                Helpers.setKeyHash(nextKey, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, nextModifier);
                // Renders as "NEXT 11:00–12:00  " with the title at 14 sp, both in the secondary
                // hint colour.
                Texts.text(StringJoin.concat("NEXT ", format.format(Long.valueOf(next.start)), "–", format.format(Long.valueOf(next.end)), "  "),
                        null, hintColor, Units.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                Texts.text(next.title, null, hintColor, Units.sp(14), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
                        241642);
                composer.endNode(true);
                composer.endReplaceGroup();
            }
            // Closes the panel column.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 1 of ProgrammeGuideBlock; the hint branch stores variant 0.
            scope.block = new ProgrammeGuideBlock(state, changed, (byte) 1);
        }
    }

    /**
     * Card with the title below it in up to two lines. Four argument slots: item, favourite,
     * onLongClick, onClick.
     */
    public static final void MediaItemDetails(MediaItem item, boolean favourite, Releasable onLongClick, Releasable onClick, Session composer, int changed) {
        // Null check on onClick before the restart group opens.
        onClick.getClass();
        composer.startRestartGroup(962713182);
        // Every slot is queried, as in MediaItemCard. Example: only onClick differs gives
        // 2|16|128|2048 = 0x892; masked with 0x493 that is 0x92, not 0x492, so the body runs.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(favourite) ? 32 : 16) | (composer.changedInstance(onLongClick) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 takes bit 0 and the "same" bit of the four slots. 1170 (0x492) means nothing
        // changed, so skipToGroupEnd() skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Column holding the clickable card and the title beneath it.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Layouts.columnArrangement, UiConstants.columnAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = NodeUtils.materialize(composer, emptyModifier);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(UiConstants.setLocalMap, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            Updaters.set(UiConstants.setKeyHash, composer, columnKeyValue);
            Updaters.initialize(composer);
            Updaters.set(UiConstants.setModifier, composer, columnModifier);
            // dirty >> 9 & 0xe moves onClick from slot 3 (bits 10-12) to slot 0, and dirty << 6 &
            // 0xe000 moves onLongClick from slot 2 to slot 4, its place as fifth argument.
            // 0x180030 fixes slots 1 (modifier) and 6 (content). Bits 2, 3 and 5 of the final 44
            // line up with the arguments passed as null or false.
            Widgets.clickableSurface(onClick, py.d(Sizes.fillMaxWidth(emptyModifier, 1.0F)), null, false, onLongClick, null, Lambdas.composableLambda(704310609, new MediaItemContent(item, favourite), composer), composer,
                    dirty >> 9 & 0xe | 0x180030 | dirty << 6 & 0xe000, 44);
            String title = item.name;
            long textColor = Colors.primaryText;
            long titleSize = Units.sp(13);
            // Title at 13 sp with a 6 top gap; 24624 adds 48 to the usual 24576 to fix the
            // modifier's slot.
            Texts.text(title, Layouts.paddingEdges(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), textColor, titleSize, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer,
                    24624, 24960, 241640);
            // Closes the column.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the four arguments with the caller's changed bits for a later restart.
            scope.block = new MediaItemDetailsBlock(item, favourite, onLongClick, onClick, changed);
        }
    }
}
