/*
 * Runs a full-screen player screen around a player shared through PlaybackManager, with a text
 * overlay (the OSD) stacked over the player view, and drives the global Playlist items and index.
 * Key presses either step through live channels or toggle subtitles. A channel step wraps
 * Playlist.index and calls playCurrentItem, which restarts the shared player and then calls
 * showChannelInfo to show the OSD and start a guide-loading coroutine. onCreate must run before
 * any other method, because player, playerView and osdView are first set there and every read of
 * them throws while they are null. State is shared through static fields: Playlist,
 * PlaybackManager and instance.
 */
package app.lornenix.player.player;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import app.lornenix.player.data.MediaItem;

import java.util.AbstractCollection;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityCoroutine;
import unnamed.ActivityLambda;
import unnamed.ActivityTask;
import unnamed.CueGroup;
import unnamed.DefaultTrackParameters;
import unnamed.ListenerSet;
import unnamed.PlaybackControlsView;
import unnamed.PlayerImpl;
import unnamed.PlayerView;
import unnamed.TrackParameters;
import unnamed.TrackParametersBuilder;
import unnamed.PlaylistRepository;
import unnamed.MediaKind;
import unnamed.PlaybackManager;
import unnamed.PlayerErrorListener;
import unnamed.Playlist;
import kotlinx.coroutines.CompletableJob;
import unnamed.ScopeHolder;
import kotlinx.coroutines.Dispatchers;
import unnamed.BackCallbackRegistration;
import unnamed.LifecycleRegistry;
import kotlin.collections.CollectionsKt;
import unnamed.BackCallbackAction;
import unnamed.WindowCompat;
import kotlin.coroutines.CoroutineContext;
import unnamed.LifecycleOnBackPressedCancellable;
import unnamed.ActionRunnerLambda;
import unnamed.TrackGroup;
import unnamed.PlayerBackCallback;
import unnamed.WindowInsetsControllerImpl;
import unnamed.WindowInsetsControllerImpl20;
import kotlinx.coroutines.Job;
import unnamed.OnBackPressedDispatcher;
import unnamed.WindowInsetsControllerImpl26;
import kotlinx.coroutines.SupervisorKt;
import unnamed.WindowInsetsControllerImpl30;
import unnamed.WindowInsetsControllerImpl35;
import unnamed.OnBackPressedCallback;
import unnamed.ComponentActivity;
import unnamed.SoftwareKeyboardControllerCompat;
import unnamed.Coroutines;
import unnamed.LifecycleState;
import unnamed.LifecycleObserverBinding;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerActivity extends ComponentActivity {
    /**
     * Set in onCreate. onDestroy clears it and may release the shared player only while it still
     * points to the activity being destroyed, so a newer activity that has replaced it keeps the
     * player.
     */
    public static PlayerActivity instance;
    /**
     * Stays null until onCreate; each read checks for null and throws
     * UninitializedPropertyAccessException.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    public TextView osdView;
    /**
     * The most recent guide-loading coroutine; showChannelInfo cancels it before doing anything
     * else, so at most one is active.
     */
    public Job loadJob;
    /**
     * True from ACTION_DOWN to ACTION_UP of a channel step. While it is set, D-pad up and down
     * keep stepping even when the controls are fully visible, so auto-repeated downs keep changing
     * channel.
     */
    public boolean keyHeld;
    /**
     * Added to the shared player's listener set in onCreate and removed in onDestroy, because the
     * player can outlive this activity.
     */
    public final PlayerErrorListener playerListener = new PlayerErrorListener(this);
    /**
     * Posted on the OSD view by showOsd to end the message; both showOsd and onDestroy remove it.
     */
    public final ActivityTask hideOsdTask = new ActivityTask(this, (byte) 26);
    /**
     * Read only in onCreate, for the saved "subtitles_on" choice.
     */
    public final Lazy prefs = LazyKt.lazy(new ActivityLambda(this, (byte) 8));

    /**
     * getOrNull returns null for a negative or too-large index, so an empty playlist or a stale
     * index counts as not live. For example, with 3 items and index 3 the result is false.
     */
    public static boolean isLiveStream() {
        MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(Playlist.items, Playlist.index);
        return (mediaItem != null ? mediaItem.kind : null) == MediaKind.LIVE;
    }

    /**
     * Example: disabledTrackTypes holding 3 gives false; no overrides with flags 0 gives true; no
     * overrides with flags 1 gives false.
     */
    public static boolean isSubtitleTrackOn(TrackParameters parameters) {
        // A disabled type 3 reads as off even when an override exists, and any type-3 override
        // reads as on. Otherwise bit 1 of ignoredTextSelectionFlags decides, with clear meaning on.
        if (parameters.disabledTrackTypes.contains(3)) {
            return false;
        }
        AbstractCollection keySet = parameters.overrides.keySet();
        if (!keySet.isEmpty()) {
            UnmodifiableIterator it = ((ImmutableSet) keySet).iterator();
            while (it.hasNext()) {
                if (((TrackGroup) it.next()).type == 3) {
                    return true;
                }
            }
        }
        // Example: flags 2 gives 2 & 1 = 0, so subtitles read as on.
        return (parameters.ignoredTextSelectionFlags & 1) == 0;
    }

    /**
     * S and CAPTIONS toggle subtitles in every mode. For a live item, the channel keys map to a
     * step; any other case goes to the default dispatch.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_S && keyCode != KeyEvent.KEYCODE_CAPTIONS) {
            if (isLiveStream()) {
                int keyCode2 = keyEvent.getKeyCode();
                // Channel step: -1 previous, 1 next, 0 leaves the key to the view
                int i = -1;
                // DPAD_UP and CHANNEL_UP give -1, and DPAD_DOWN and CHANNEL_DOWN give 1. The D-pad
                // keys give 0 when no key is held and the controller reports isFullyVisible() true, which
                // leaves them to the view.
                if (keyCode2 != KeyEvent.KEYCODE_DPAD_UP) {
                    if (keyCode2 != KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (keyCode2 != KeyEvent.KEYCODE_CHANNEL_UP) {
                            i = keyCode2 != KeyEvent.KEYCODE_CHANNEL_DOWN ? 0 : 1;
                        }
                    } else if (!keyHeld) {
                        PlayerView view = this.playerView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playerView");
                            throw null;
                        }
                        PlaybackControlsView controller = view.controller;
                        i = (controller != null && controller.isFullyVisible()) ? 0 : 1;
                    } else {
                        i = 1;
                    }
                } else if (!keyHeld) {
                    PlayerView view = this.playerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerView");
                        throw null;
                    }
                    PlaybackControlsView controller = view.controller;
                    if (controller != null && controller.isFullyVisible()) {
                        i = 0;
                    }
                }
                // Once a step is chosen, every action of the key is consumed and never reaches the
                // player view.
                if (i != 0) {
                    int action = keyEvent.getAction();
                    if (action == KeyEvent.ACTION_DOWN) {
                        keyHeld = true;
                        int size = Playlist.items.size();
                        // With fewer than two items there is nowhere to step. The press is still
                        // consumed, and keyHeld stays set until the key comes up.
                        if (size < 2) {
                            return true;
                        }
                        // Adding size keeps the sum non-negative before the modulo. Example: with
                        // 5 items, index 0 and step -1 give (0 - 1 + 5) % 5 = 4, and index 4 with
                        // step 1 gives (4 + 1 + 5) % 5 = 0.
                        Playlist.index = (((Playlist.index + i) + size) % size);
                        playCurrentItem();
                    } else {
                        // Actions other than down and up are consumed without touching keyHeld.
                        if (action != KeyEvent.ACTION_UP) {
                            return true;
                        }
                        keyHeld = false;
                    }
                    return true;
                }
            }
            return super.dispatchKeyEvent(keyEvent);
        }
        // Only the key release toggles, so one press toggles once. Down and repeat events are
        // swallowed so the view never handles them.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        ExoPlayer exoPlayer = player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        TrackParameters parameters = ((PlayerImpl) exoPlayer).getTrackParameters();
        // The new state is the opposite of what isSubtitleTrackOn reads from the current
        // parameters, and it is announced on the OSD.
        setSubtitlesEnabled(!isSubtitleTrackOn(parameters), true);
        return true;
    }

    /**
     * Shows the current item's title on the OSD, for 5 s on live items and 3 s otherwise, then
     * starts loading guide data for live items. Does nothing when the index has no item.
     */
    public final void showChannelInfo() {
        MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(Playlist.items, Playlist.index);
        if (mediaItem == null) {
            return;
        }
        // Example: live, 10 items, index 2 gives the prefix "3  " (a 1-based number and two
        // spaces). A non-live item or a single-item list gets no number.
        String prefix = isLiveStream() && Playlist.items.size() > 1 ? Playlist.index + 1 + "  " : "";
        String title = new StringBuilder(prefix).append(mediaItem.name).toString();
        showOsd(isLiveStream() ? 5000L : 3000L, title);
        // The cancel runs even when nothing new is launched, so moving to a non-live item also
        // stops a guide load still running for the previous channel.
        Job previousLoad = this.loadJob;
        if (previousLoad != null) {
            previousLoad.cancel(null);
        }
        PlaylistRepository guide = Playlist.guide;
        if (isLiveStream() && guide != null) {
            // Get or create the lifecycle-bound coroutine scope
            LifecycleRegistry lifecycle = this.lifecycleRegistry;
            // Lazily creates one shared scope per lifecycle. A compare-and-set decides which scope
            // wins if two callers race.
            ScopeHolder scopeHolder = lifecycle.internalScopeRef;
            LifecycleObserverBinding scope;
            outer:
            while (true) {
                scope = (LifecycleObserverBinding) scopeHolder.reference.get();
                if (scope != null) {
                    break;
                }
                // A supervisor job keeps one failed child from cancelling the whole scope; work
                // runs on the immediate main dispatcher.
                CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
                CoroutineContext context = supervisor.plus(Dispatchers.getMain().getImmediate());
                scope = new LifecycleObserverBinding(lifecycle, context);
                AtomicReference scopeRef = scopeHolder.reference;
                do {
                    // The winner of the compare-and-set launches its setup coroutine and is used.
                    // If another caller stored a scope first, the inner loop exits because the
                    // reference is no longer null, and the outer loop reads and uses that scope.
                    if (scopeRef.compareAndSet(null, scope)) {
                        Coroutines.launch(scope, Dispatchers.getMain().getImmediate(), new ActionRunnerLambda(scope, null, (byte) 6), 2);
                        break outer;
                    }
                } while (scopeRef.get() == null);
            }
            // The job is kept in loadJob so the next call can cancel it.
            this.loadJob = Coroutines.launch(scope, null, new ActivityCoroutine(mediaItem, this, guide, title, null, (byte) 4), 3);
        }
    }

    /**
     * Live items get a 2500 ms show timeout, no auto-show and any visible controls hidden; other
     * items get 4000 ms with auto-show. isLiveStream rereads the playlist on each call.
     */
    public final void updateControllerTimeouts() {
        PlayerView view = this.playerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        view.setControllerShowTimeoutMs(isLiveStream() ? 2500 : 4000);
        PlayerView view2 = this.playerView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        view2.setControllerAutoShow(!isLiveStream());
        if (!isLiveStream()) {
            return;
        }
        PlayerView view3 = this.playerView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        PlaybackControlsView controller = view3.controller;
        if (controller == null) {
            return;
        }
        controller.hide();
    }

    /**
     * Finishes the activity when the index has no item or the item has no URL. Otherwise it resets
     * the shared player and starts the item.
     */
    public final void playCurrentItem() {
        MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(Playlist.items, Playlist.index);
        if (mediaItem == null) {
            finish();
            return;
        }
        if (mediaItem.url == null) {
            finish();
            return;
        }
        updateControllerTimeouts();
        MediaItem mediaItem2 = (MediaItem) CollectionsKt.getOrNull(Playlist.items, Playlist.index);
        if (mediaItem2 != null) {
            String url = mediaItem2.url;
            if (url != null) {
                // Reset to false before each new item is played.
                PlaybackManager.retried = false;
                PlayerImpl sharedPlayer = PlaybackManager.player;
                if (sharedPlayer != null) {
                    sharedPlayer.verifyApplicationThread();
                    sharedPlayer.stopInternal(null);
                    // An empty cue group keeps cues from the previous item from staying on screen.
                    sharedPlayer.currentCueGroup = new CueGroup(ImmutableList.of());
                }
                PlaybackManager.play(mediaItem2, url);
            }
        }
        // Runs after play so the OSD and guide load match the item just started.
        showChannelInfo();
    }

    /**
     * Rebuilds from the current parameters and clears both type-3 overrides and the ignored text
     * flags. That leaves isSubtitleTrackOn to depend only on the disabled set, so it then returns
     * exactly the enabled value passed in.
     */
    public final void setSubtitlesEnabled(boolean enabled, boolean announce) {
        ExoPlayer exoPlayer = player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        DefaultTrackParameters parameters = (DefaultTrackParameters) ((PlayerImpl) exoPlayer).getTrackParameters();
        TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
        builder.clearOverridesOfType(3);
        builder.setTrackTypeDisabled(3, !enabled);
        builder.setIgnoredTextFlags(0);
        if (enabled) {
            // Prefers text in the device language, but also allows tracks with an undetermined
            // language.
            builder.setPreferredTextLanguage(Locale.getDefault().getLanguage());
            builder.setSelectUndeterminedTextLanguage(true);
        }
        ExoPlayer exoPlayer2 = player;
        if (exoPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        TrackParameters updated = builder.build();
        ((PlayerImpl) exoPlayer2).setTrackParameters(updated);
        // announce is false for the silent restore at startup.
        if (announce) {
            showOsd(2000L, enabled ? "Subtitles on" : "Subtitles off");
        }
    }

    /**
     * Each call replaces the text, cancels any pending hide and any running animation, makes the
     * OSD fully opaque, and schedules a new hide. Example: a 5000 ms call at t=0 followed by a
     * 2000 ms call at t=1000 ends the message at t=3000.
     */
    public final void showOsd(long durationMs, String text) {
        TextView textView = this.osdView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("osd");
            throw null;
        }
        textView.setText(text);
        TextView textView2 = this.osdView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("osd");
            throw null;
        }
        ActivityTask task = this.hideOsdTask;
        textView2.removeCallbacks(task);
        TextView textView3 = this.osdView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("osd");
            throw null;
        }
        textView3.animate().cancel();
        TextView textView4 = this.osdView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("osd");
            throw null;
        }
        textView4.setAlpha(1.0f);
        TextView textView5 = this.osdView;
        if (textView5 != null) {
            textView5.postDelayed(task, durationMs);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("osd");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The whole window keeps the screen on, in addition to the player view's own keep-screen-on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboard = new SoftwareKeyboardControllerCompat(decorView);
        int i = Build.VERSION.SDK_INT;
        // Picks the insets controller for the device's API level: 35 and up, 30 and up, 26 and up,
        // and otherwise the oldest variant.
        WindowInsetsControllerImpl insetsController = i >= 35 ? new WindowInsetsControllerImpl35(window, keyboard) : i >= 30 ? new WindowInsetsControllerImpl30(window, keyboard) : i >= 26 ? new WindowInsetsControllerImpl26(window, keyboard) : new WindowInsetsControllerImpl20(window, keyboard);
        insetsController.hideSystemBars();
        // With the bars hidden, a swipe brings them back only for a moment.
        insetsController.showTransientBarsBySwipe();
        // The player comes from PlaybackManager and is shared, not owned by this activity, which
        // only attaches a listener and a view to it.
        ExoPlayer obtained = PlaybackManager.obtainPlayer();
        this.player = obtained;
        ListenerSet listeners = ((PlayerImpl) obtained).listeners;
        listeners.add(this.playerListener);
        // The activity is set as the current instance and the player is marked as not detached
        // before any playback starts.
        instance = this;
        MutableStateFlow detached = PlaybackManager.detached;
        detached.setValue(Boolean.FALSE);
        PlayerView view = new PlayerView(this);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        view.setPlayer(exoPlayer);
        // Next and previous buttons are hidden; channel steps happen only through keys.
        view.setShowNextButton(false);
        view.setShowPreviousButton(false);
        view.setShowSubtitleButton(true);
        view.setKeepScreenOn(true);
        view.setBackgroundColor(Color.BLACK);
        this.playerView = view;
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(22.0f);
        textView.setPadding(36, 20, 36, 20);
        textView.setBackgroundColor(-1291845632);
        // The OSD starts invisible until showOsd makes it opaque.
        textView.setAlpha(0.0f);
        this.osdView = textView;
        FrameLayout frameLayout = new FrameLayout(this);
        PlayerView view2 = this.playerView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        frameLayout.addView(view2);
        TextView textView2 = this.osdView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("osd");
            throw null;
        }
        // The OSD sits in the top-start corner with 48 px margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        layoutParams.setMargins(48, 48, 0, 0);
        frameLayout.addView(textView2, layoutParams);
        setContentView(frameLayout);
        // The saved choice, off by default, is restored with announce false, so no OSD message appears
        // at startup.
        setSubtitlesEnabled(((SharedPreferences) this.prefs.getValue()).getBoolean("subtitles_on", false), false);
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) onBackPressedDispatcher.getValue();
        // A back handler for this screen.
        OnBackPressedCallback handlerOwner = new PlayerBackCallback(this);
        LifecycleRegistry registry = this.lifecycleRegistry;
        // Register the back handler while the lifecycle is still alive
        if (registry.currentState != LifecycleState.DESTROYED) {
            BackCallbackAction action = new BackCallbackAction(handlerOwner, this);
            BackCallbackRegistration registration = new BackCallbackRegistration(handlerOwner, action);
            handlerOwner.registrations.add(registration);
            registration.setLifecycleEnabled(false);
            dispatcher.addHandler(registration);
            LifecycleOnBackPressedCancellable cancellable = new LifecycleOnBackPressedCancellable(registration, dispatcher, registry);
            // The observer ties the handler to the lifecycle; the closeable removes that observer
            // when the callback's cancellables are closed.
            registry.addObserver(cancellable);
            AutoCloseable closeable = () -> registry.removeObserver(cancellable);
            handlerOwner.cancellables.add(closeable);
        }
        // With "resume" set and something already playing, playback continues untouched and only
        // the controls and OSD are refreshed. Otherwise the item at Playlist.index is started.
        if (getIntent().getBooleanExtra("resume", false) && PlaybackManager.nowPlaying.getValue() != null) {
            updateControllerTimeouts();
            showChannelInfo();
            return;
        }
        playCurrentItem();
    }

    /**
     * Removes the pending OSD hide and unhooks the listener and view from the shared player. Only
     * the current instance may release it, and only when keepPlaying is false.
     */
    @Override
    public final void onDestroy() {
        TextView textView = this.osdView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("osd");
            throw null;
        }
        textView.removeCallbacks(this.hideOsdTask);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        ((PlayerImpl) exoPlayer).removeListener(this.playerListener);
        PlayerView view = this.playerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        view.setPlayer(null);
        if (instance == this) {
            instance = null;
            if (!PlaybackManager.keepPlaying.getValue()) {
                PlaybackManager.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With no active item, setPlayWhenReady(true) is not sent.
        if (PlaybackManager.activeItem.getValue() == null) {
            return;
        }
        // Resumes the shared player, if one exists, whenever the screen becomes visible again.
        PlayerImpl sharedPlayer = PlaybackManager.player;
        if (sharedPlayer != null) {
            sharedPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // While finishing, onDestroy decides whether playback goes on, so setPlayWhenReady(false) is not sent
        // here.
        if (isFinishing()) {
            return;
        }
        // Pauses the shared player when the screen is hidden but not finishing.
        PlayerImpl sharedPlayer = PlaybackManager.player;
        if (sharedPlayer != null) {
            sharedPlayer.setPlayWhenReady(false);
        }
    }
}
