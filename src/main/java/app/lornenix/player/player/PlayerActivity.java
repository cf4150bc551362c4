package app.lornenix.player.player;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import app.lornenix.player.data.MediaItem;

import java.util.AbstractCollection;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityCoroutine;
import unnamed.ActivityLambda;
import unnamed.ActivityTask;
import unnamed.PlaylistRepository;
import unnamed.MediaKind;
import unnamed.PlaybackManager;
import unnamed.PlayerErrorListener;
import unnamed.Playlist;
import kotlinx.coroutines.CompletableJob;
import unnamed.ScopeHolder;
import kotlinx.coroutines.Dispatchers;
import unnamed.e62;
import unnamed.g20;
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
import unnamed.oe2;
import unnamed.WindowInsetsControllerImpl26;
import kotlinx.coroutines.SupervisorKt;
import unnamed.WindowInsetsControllerImpl30;
import unnamed.WindowInsetsControllerImpl35;
import unnamed.OnBackPressedCallback;
import unnamed.r80;
import unnamed.re2;
import unnamed.s80;
import unnamed.ComponentActivity;
import unnamed.t43;
import unnamed.t62;
import unnamed.w51;
import unnamed.SoftwareKeyboardControllerCompat;
import unnamed.Coroutines;
import unnamed.x11;
import unnamed.LifecycleState;
import unnamed.LifecycleObserverBinding;
import unnamed.yj0;
import unnamed.zg1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerActivity extends ComponentActivity {
    public static PlayerActivity instance;
    public ExoPlayer player;
    public t62 playerView;
    public TextView osdView;
    public Job loadJob;
    public boolean keyHeld;
    public final PlayerErrorListener playerListener = new PlayerErrorListener(this);
    public final ActivityTask hideOsdTask = new ActivityTask(this, (byte) 26);
    public final Lazy prefs = LazyKt.lazy(new ActivityLambda(this, (byte) 8));

    public static boolean isLiveStream() {
        MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(Playlist.items, Playlist.index);
        // No current item counts as not live.
        return (mediaItem != null ? mediaItem.kind : null) == MediaKind.LIVE;
    }

    public static boolean isSubtitleTrackOn(t43 tracks) {
        // A disabled type 3 reads as off even when an override exists, and any type-3 override
        // reads as on. Otherwise bit 1 of u decides, with clear meaning on.
        if (tracks.x.contains(3)) {
            return false;
        }
        AbstractCollection keySet = tracks.w.keySet();
        if (!keySet.isEmpty()) {
            x11 it = (x11) ((re2) keySet).h_2();
            while (it.hasNext()) {
                if (((TrackGroup) it.next()).type == 3) {
                    return true;
                }
            }
        }
        return (tracks.u & 1) == 0;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        if (keyCode != 47 && keyCode != 175) {
            if (isLiveStream()) {
                int keyCode2 = keyEvent.getKeyCode();
                // Channel step: -1 previous, 1 next, 0 leaves the key to the view
                int i = -1;
                // DPAD_UP and CHANNEL_UP give -1, and DPAD_DOWN and CHANNEL_DOWN give 1. The D-pad
                // keys give 0 when no key is held and the controller reports i() true, which
                // leaves them to the view.
                if (keyCode2 != 19) {
                    if (keyCode2 != 20) {
                        if (keyCode2 != 166) {
                            i = keyCode2 != 167 ? 0 : 1;
                        }
                    } else if (!keyHeld) {
                        t62 t62Var = this.playerView;
                        if (t62Var == null) {
                            w51.Y("playerView");
                            throw null;
                        }
                        e62 e62Var = t62Var.u;
                        i = (e62Var != null && e62Var.i()) ? 0 : 1;
                    } else {
                        i = 1;
                    }
                } else if (!keyHeld) {
                    t62 t62Var = this.playerView;
                    if (t62Var == null) {
                        w51.Y("playerView");
                        throw null;
                    }
                    e62 e62Var = t62Var.u;
                    if (e62Var != null && e62Var.i()) {
                        i = 0;
                    }
                }
                if (i != 0) {
                    int action = keyEvent.getAction();
                    if (action == 0) {
                        // keyHeld stays true until the matching key up, so D-pad presses keep
                        // stepping channels even after the controller appears.
                        keyHeld = true;
                        int size = Playlist.items.size();
                        // With fewer than two items there is nothing to switch to, but the key is
                        // still consumed.
                        if (size < 2) {
                            return true;
                        }
                        // Adding size before the modulo keeps the result non-negative, because
                        // Java's % keeps the sign of the dividend. With 5 items, index 0 and step
                        // -1 give (0 - 1 + 5) % 5 = 4, so it wraps to the last item.
                        Playlist.index = (((Playlist.index + i) + size) % size);
                        playCurrentItem();
                    } else {
                        // Actions other than down and up are swallowed without touching keyHeld.
                        if (action != 1) {
                            return true;
                        }
                        keyHeld = false;
                    }
                    return true;
                }
            }
            return super.dispatchKeyEvent(keyEvent);
        }
        // The S and CAPTIONS keys act only on key up, and the down event is consumed, so one press
        // toggles once.
        if (keyEvent.getAction() != 1) {
            return true;
        }
        ExoPlayer exoPlayer = player;
        if (exoPlayer == null) {
            w51.Y("player");
            throw null;
        }
        t43 t = ((yj0) exoPlayer).t();
        setSubtitlesEnabled(!isSubtitleTrackOn(t), true);
        return true;
    }

    public final void showChannelInfo() {
        MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(Playlist.items, Playlist.index);
        if (mediaItem == null) {
            return;
        }
        // Live lists with several items show a 1-based number, so index 4 with title "News" gives
        // "5  News".
        String prefix = isLiveStream() && Playlist.items.size() > 1 ? Playlist.index + 1 + "  " : "";
        String title = new StringBuilder(prefix).append(mediaItem.name).toString();
        showOsd(isLiveStream() ? 5000L : 3000L, title);
        Job nt2Var = this.loadJob;
        // Cancelling the previous job stops a guide lookup for the channel just left from running
        // on after a switch.
        if (nt2Var != null) {
            nt2Var.cancel(null);
        }
        PlaylistRepository guide = Playlist.guide;
        if (isLiveStream() && guide != null) {
            // Get or create the lifecycle-bound coroutine scope
            LifecycleRegistry lifecycle = this.lifecycleRegistry;
            ScopeHolder scopeHolder = lifecycle.internalScopeRef;
            LifecycleObserverBinding scope;
            outer:
            while (true) {
                // Only the scope that wins the compareAndSet is published and gets the launch
                // below. A thread that loses goes back round the outer loop and uses the scope
                // already stored.
                scope = (LifecycleObserverBinding) scopeHolder.reference.get();
                if (scope != null) {
                    break;
                }
                CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
                CoroutineContext context = supervisor.plus(Dispatchers.getMain().getImmediate());
                scope = new LifecycleObserverBinding(lifecycle, context);
                AtomicReference scopeRef = scopeHolder.reference;
                do {
                    if (scopeRef.compareAndSet(null, scope)) {
                        Coroutines.launch(scope, Dispatchers.getMain().getImmediate(), new ActionRunnerLambda(scope, null, (byte) 6), 2);
                        break outer;
                    }
                } while (scopeRef.get() == null);
            }
            this.loadJob = Coroutines.launch(scope, null, new ActivityCoroutine(mediaItem, this, guide, title, null, (byte) 4), 3);
        }
    }

    public final void updateControllerTimeouts() {
        t62 t62Var = this.playerView;
        if (t62Var == null) {
            w51.Y("playerView");
            throw null;
        }
        // Live streams use a 2500 ms show timeout and no auto-show, while other media use 4000 ms
        // with auto-show.
        t62Var.setControllerShowTimeoutMs(isLiveStream() ? 2500 : 4000);
        t62 t62Var2 = this.playerView;
        if (t62Var2 == null) {
            w51.Y("playerView");
            throw null;
        }
        t62Var2.setControllerAutoShow(!isLiveStream());
        if (!isLiveStream()) {
            return;
        }
        t62 t62Var3 = this.playerView;
        if (t62Var3 == null) {
            w51.Y("playerView");
            throw null;
        }
        e62 e62Var = t62Var3.u;
        if (e62Var == null) {
            return;
        }
        e62Var.f();
    }

    public final void playCurrentItem() {
        MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(Playlist.items, Playlist.index);
        // A missing current item or URL ends the activity instead of starting playback.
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
                // retried is cleared and the shared player is stopped before each new item is
                // played.
                PlaybackManager.retried = false;
                yj0 yj0Var = PlaybackManager.player;
                if (yj0Var != null) {
                    yj0Var.T();
                    yj0Var.O(null);
                    yj0Var.c0 = new g20(oe2.n);
                }
                PlaybackManager.play(mediaItem2, url);
            }
        }
        showChannelInfo();
    }

    public final void setSubtitlesEnabled(boolean z, boolean z2) {
        ExoPlayer exoPlayer = player;
        if (exoPlayer == null) {
            w51.Y("player");
            throw null;
        }
        s80 parameters = (s80) ((yj0) exoPlayer).t();
        r80 r80Var = new r80(parameters);
        r80Var.b(3);
        r80Var.j(3, !z);
        r80Var.d(0);
        if (z) {
            r80Var.f(Locale.getDefault().getLanguage());
            r80Var.i();
        }
        ExoPlayer exoPlayer2 = player;
        if (exoPlayer2 == null) {
            w51.Y("player");
            throw null;
        }
        t43 a = r80Var.a();
        ((yj0) exoPlayer2).M(a);
        if (z2) {
            showOsd(2000L, z ? "Subtitles on" : "Subtitles off");
        }
    }

    public final void showOsd(long j, String str) {
        TextView textView = this.osdView;
        if (textView == null) {
            w51.Y("osd");
            throw null;
        }
        textView.setText(str);
        TextView textView2 = this.osdView;
        if (textView2 == null) {
            w51.Y("osd");
            throw null;
        }
        ActivityTask task = this.hideOsdTask;
        // Dropping the pending hide and any running fade first gives the new text its full
        // duration rather than the rest of an earlier timer.
        textView2.removeCallbacks(task);
        TextView textView3 = this.osdView;
        if (textView3 == null) {
            w51.Y("osd");
            throw null;
        }
        textView3.animate().cancel();
        TextView textView4 = this.osdView;
        if (textView4 == null) {
            w51.Y("osd");
            throw null;
        }
        textView4.setAlpha(1.0f);
        TextView textView5 = this.osdView;
        if (textView5 != null) {
            textView5.postDelayed(task, j);
        } else {
            w51.Y("osd");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Flag 128 is FLAG_KEEP_SCREEN_ON for the whole window, in addition to the player view's
        // own keep-screen-on.
        getWindow().addFlags(128);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboard = new SoftwareKeyboardControllerCompat(decorView);
        int i = Build.VERSION.SDK_INT;
        // The inset controller variant is picked by SDK level, with thresholds at 35, 30 and 26.
        WindowInsetsControllerImpl insetsController = i >= 35 ? new WindowInsetsControllerImpl35(window, keyboard) : i >= 30 ? new WindowInsetsControllerImpl30(window, keyboard) : i >= 26 ? new WindowInsetsControllerImpl26(window, keyboard) : new WindowInsetsControllerImpl20(window, keyboard);
        insetsController.hideSystemBars();
        insetsController.showTransientBarsBySwipe();
        ExoPlayer a = PlaybackManager.obtainPlayer();
        this.player = a;
        zg1 zg1Var = ((yj0) a).m;
        zg1Var.a(this.playerListener);
        // instance is set only after the error listener is attached, and onDestroy compares
        // against it before releasing.
        instance = this;
        MutableStateFlow zt2Var = PlaybackManager.detached;
        zt2Var.setValue(Boolean.FALSE);
        t62 t62Var = new t62(this);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            w51.Y("player");
            throw null;
        }
        t62Var.setPlayer(exoPlayer);
        t62Var.setShowNextButton(false);
        t62Var.setShowPreviousButton(false);
        t62Var.setShowSubtitleButton(true);
        t62Var.setKeepScreenOn(true);
        t62Var.setBackgroundColor(-16777216);
        this.playerView = t62Var;
        TextView textView = new TextView(this);
        textView.setTextColor(-1);
        textView.setTextSize(22.0f);
        textView.setPadding(36, 20, 36, 20);
        textView.setBackgroundColor(-1291845632);
        textView.setAlpha(0.0f);
        this.osdView = textView;
        FrameLayout frameLayout = new FrameLayout(this);
        t62 t62Var2 = this.playerView;
        if (t62Var2 == null) {
            w51.Y("playerView");
            throw null;
        }
        frameLayout.addView(t62Var2);
        TextView textView2 = this.osdView;
        if (textView2 == null) {
            w51.Y("osd");
            throw null;
        }
        // 8388659 is Gravity.TOP | Gravity.START, so the OSD sits in the top-start corner with 48
        // px margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
        layoutParams.setMargins(48, 48, 0, 0);
        frameLayout.addView(textView2, layoutParams);
        setContentView(frameLayout);
        // The saved choice, off by default, is restored with z2 false, so no OSD message appears
        // at startup.
        setSubtitlesEnabled(((SharedPreferences) this.prefs.getValue()).getBoolean("subtitles_on", false), false);
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) onBackPressedDispatcher.getValue();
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
            registry.addObserver(cancellable);
            AutoCloseable closeable = () -> registry.removeObserver(cancellable);
            handlerOwner.cancellables.add(closeable);
        }
        // A resume launch while something is playing keeps the current stream and only refreshes
        // the controller settings and the OSD.
        if (getIntent().getBooleanExtra("resume", false) && PlaybackManager.nowPlaying.getValue() != null) {
            updateControllerTimeouts();
            showChannelInfo();
            return;
        }
        playCurrentItem();
    }

    @Override
    public final void onDestroy() {
        TextView textView = this.osdView;
        if (textView == null) {
            w51.Y("osd");
            throw null;
        }
        textView.removeCallbacks(this.hideOsdTask);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            w51.Y("player");
            throw null;
        }
        ((yj0) exoPlayer).D(this.playerListener);
        t62 t62Var = this.playerView;
        if (t62Var == null) {
            w51.Y("playerView");
            throw null;
        }
        t62Var.setPlayer(null);
        // Only the registered instance clears the static field and may release the shared player.
        // An older activity destroyed after a newer one was created leaves playback alone, and
        // keepPlaying true skips the release.
        if (instance == this) {
            instance = null;
            if (!(Boolean) PlaybackManager.keepPlaying.getValue()) {
                PlaybackManager.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With no active item, K(true) is not sent.
        if (PlaybackManager.activeItem.getValue() == null) {
            return;
        }
        yj0 yj0Var = PlaybackManager.player;
        if (yj0Var != null) {
            yj0Var.K(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // While finishing, onDestroy decides whether playback goes on, so K(false) is not sent
        // here.
        if (isFinishing()) {
            return;
        }
        yj0 yj0Var = PlaybackManager.player;
        if (yj0Var != null) {
            yj0Var.K(false);
        }
    }
}
