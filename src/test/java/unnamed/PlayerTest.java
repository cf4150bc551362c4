/*
 * Drives PlayerActivity under Robolectric against a local TestServer. It checks the on-screen
 * text, player state and requests that follow launches, key presses and lifecycle steps. Playback
 * lives in static state that outlives any one activity: PlaybackManager's player and flags, and
 * Playlist's queue, index and guide. So each test sets the queue before launching, and the After
 * hook restores everything. Work done off the main thread only shows once the main looper runs, so
 * tests either advance its clock with idleFor or poll with settle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import app.lornenix.player.data.MediaItem;
import app.lornenix.player.player.PlayerActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The player, its error texts and the live programme in its on-screen text. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * A new server per test, so routes and recorded requests never carry over.
     */
    private TestServer server;

    @Before
    public void start() throws Exception {
        server = new TestServer();
    }

    @After
    public void reset() {
        server.close();
        // Static player state outlives the activity. Releasing and resetting it here keeps one
        // test's player, retry flag, detached choice and queue from reaching the next test.
        PlaybackManager.release();
        PlaybackManager.retried = false;
        PlaybackManager.detached.setValue(false);
        PlayerActivity.instance = null;
        Playlist.items = Collections.emptyList();
        Playlist.index = 0;
        Playlist.guide = null;
    }

    private MediaItem item(int n, MediaKind kind, String path) {
        // A null path gives an item with no URL, and playItem leaves such items out of the queue.
        return new MediaItem(String.valueOf(n), "Name" + n, null, kind, path == null ? null : server.url(path), null);
    }

    private List<MediaItem> live(int count) {
        List<MediaItem> items = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            // Empty 200 bodies let the player's request succeed. Items are numbered from 0 and
            // named Name0, Name1 and so on.
            server.serve("/live/u/p/" + n + ".ts", 200, new byte[0]);
            items.add(item(n, MediaKind.LIVE, "/live/u/p/" + n + ".ts"));
        }
        return items;
    }

    private static ActivityController<PlayerActivity> launch(Intent intent) {
        // setup runs create, start and resume, so playback has begun when this returns. A null
        // intent plays the first item Playlist holds.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    private static String osd(PlayerActivity activity) {
        return activity.osdView.getText().toString();
    }

    private static void press(PlayerActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * Moves the paused main looper's clock forward and runs any delayed posts that fall due, such
     * as the overlay fade.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Tries up to 500 times, 10 ms apart, about five seconds in all. Each round runs the main
     * looper so results posted from background threads land before the check. The test fails if
     * the condition never holds.
     */
    private static void settle(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    private int hits(String part) {
        // Matches on substring, so a bare path also counts requests for that path with a query.
        return (int) server.requests.stream().filter(r -> r.target.contains(part)).count();
    }

    @Test
    public void playItemQueuesThePlayableItemsPlaysTheChosenOneAndWrapsChannels() {
        // playItem is handed the screen's context, an activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<MediaItem> items = live(5);
        items.set(1, item(1, MediaKind.LIVE, null));
        // Item 1 has no URL, so 4 of the 5 are queued. The overlay numbers items by queue
        // position: Name4 comes fourth after Name0, Name2 and Name3, hence 4  Name4.
        PlayerScreens.playItem(4, new PlaylistViewModel(), host, items);
        assertEquals(4, Playlist.items.size());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        PlayerActivity activity = launch(intent).get();
        assertEquals(items.get(4).url, PlaybackManager.player.url);
        assertEquals("4  Name4", osd(activity));
        // A live overlay is still fully shown at 4900 ms and gone by 5900 ms.
        idleFor(4900);
        assertEquals(1f, activity.osdView.getAlpha(), 0.001f);
        idleFor(1000);
        assertEquals(0f, activity.osdView.getAlpha(), 0.001f);
        // Down on the last wraps to the first, up on the first to the last.
        press(activity, KeyEvent.KEYCODE_CHANNEL_DOWN);
        assertEquals(items.get(0).url, PlaybackManager.player.url);
        assertEquals("1  Name0", osd(activity));
        press(activity, KeyEvent.KEYCODE_CHANNEL_UP);
        assertEquals(items.get(4).url, PlaybackManager.player.url);
        assertEquals("4  Name4", osd(activity));
    }

    @Test
    public void subtitlesToggleAndTheNextPlayerStartsWithTheSavedChoice() {
        Playlist.items = live(2);
        ActivityController<PlayerActivity> first = launch(null);
        // The choice is saved to the player preferences, and the second activity reads them when
        // it builds its player.
        press(first.get(), KeyEvent.KEYCODE_S);
        assertEquals("Subtitles on", osd(first.get()));
        // The first activity is torn down completely before the second launches, so the choice
        // must survive outside the activity.
        first.pause().stop().destroy();
        PlayerActivity second = launch(null).get();
        assertTrue(PlayerActivity.isSubtitleTrackOn(PlaybackManager.player.getTrackParameters()));
        assertEquals("1  Name0", osd(second));
        press(second, KeyEvent.KEYCODE_CAPTIONS);
        assertEquals("Subtitles off", osd(second));
        assertFalse(PlayerActivity.isSubtitleTrackOn(PlaybackManager.player.getTrackParameters()));
        // Reading with a default of true shows that false was actually written, not simply left
        // out.
        assertFalse(second.getSharedPreferences("player", Context.MODE_PRIVATE).getBoolean("subtitles_on", true));
    }

    @Test
    public void aRefusedLiveTsIsRetriedOnceAsM3u8ThenExplainedAndAnUnreachableHostIsNamed() throws Exception {
        List<MediaItem> items = new ArrayList<>();
        // Nothing is served for this ts path, so the server refuses it.
        items.add(item(0, MediaKind.LIVE, "/live/u/p/0.ts"));
        // Port 1 on loopback takes no connections, which gives the unreachable case.
        items.add(new MediaItem("1", "Name1", null, MediaKind.LIVE, "http://127.0.0.1:1/live/u/p/1.ts", null));
        Playlist.items = items;
        PlayerActivity activity = launch(null).get();
        String refused = "The server refused this stream (check your subscription).  ▲▼ to change channel";
        // The refused ts is tried once more with m3u8 in place of ts. When that is refused too,
        // the message appears, and each path was requested exactly once.
        settle(() -> osd(activity).equals(refused));
        assertEquals(server.url("/live/u/p/0.m3u8"), PlaybackManager.player.url);
        assertEquals(1, hits("/live/u/p/0.ts"));
        assertEquals(1, hits("/live/u/p/0.m3u8"));
        // The next channel is the unreachable item, and it gets its own connection message.
        press(activity, KeyEvent.KEYCODE_CHANNEL_DOWN);
        settle(() -> osd(activity).equals("Can't connect to the stream server.  ▲▼ to change channel"));
    }

    @Test
    public void stopPausesStartResumesLeavingReleasesUnlessKeptAndTheResumeLaunchKeepsTheStream() throws Exception {
        server.serve("/movie/u/p/0.mp4", 200, new byte[0]);
        Playlist.items = Collections.singletonList(item(0, MediaKind.MOVIE, "/movie/u/p/0.mp4"));
        ActivityController<PlayerActivity> first = launch(null);
        PlayerImpl player = PlaybackManager.player;
        assertEquals("Name0", osd(first.get()));
        // A movie's overlay shows only the name and fades sooner than a live one: shown at 2900
        // ms, gone by 3900 ms.
        idleFor(2900);
        assertEquals(1f, first.get().osdView.getAlpha(), 0.001f);
        idleFor(1000);
        assertEquals(0f, first.get().osdView.getAlpha(), 0.001f);
        // Stopping only pauses the player, and starting again resumes the same instance.
        first.pause().stop();
        assertFalse(player.playWhenReady);
        first.start().resume();
        assertTrue(player.playWhenReady);
        // Kept: leaving leaves the stream playing, and the resume launch takes it up without a new play.
        PlaybackManager.detached.setValue(true);
        first.pause().stop().destroy();
        assertFalse(player.released);
        // The player survived the destroy. Waiting here for its single fetch of the file lets the
        // later count show that no second fetch happened.
        settle(() -> hits("/movie/u/p/0.mp4") == 1);
        // With the resume extra, the new activity takes over the playing instance instead of
        // starting the item again.
        ActivityController<PlayerActivity> second = launch(new Intent().putExtra("resume", true));
        assertSame(player, PlaybackManager.player);
        assertEquals("Name0", osd(second.get()));
        // A short wait and one looper run give any second fetch time to appear before the count.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, hits("/movie/u/p/0.mp4"));
        // Leaving this second activity releases the player and clears nowPlaying, so a later
        // resume launch has nothing to take over.
        second.pause().stop().destroy();
        assertTrue(player.released);
        assertNull(PlaybackManager.nowPlaying.getValue());
        // Without something playing, a resume launch plays the item.
        launch(new Intent().putExtra("resume", true));
        // With nothing playing, the resume launch builds a new player for the queued item.
        assertNotSame(player, PlaybackManager.player);
        assertEquals(Playlist.items.get(0).url, PlaybackManager.player.url);
    }

    @Test
    public void aLiveChannelShowsItsProgrammeAndAChangeBeforeTheGuideAnswersLeavesNoStaleOne() throws Exception {
        // Seconds, matching the short guide's timestamps. Each programme runs from a minute ago to
        // an hour ahead, so it is current.
        long now = System.currentTimeMillis() / 1000;
        for (int n = 0; n < 2; n++) {
            // Titles are served Base64-encoded, so seeing News0 on screen shows the text was
            // decoded.
            String title = Base64.getEncoder().encodeToString(("News" + n).getBytes(StandardCharsets.UTF_8));
            // Guide replies exist only for streams 0 and 1. Stream 2 has none, so its overlay must
            // keep just the channel line.
            server.serve("/player_api.php?username=u&password=p&action=get_short_epg&stream_id=" + n + "&limit=6",
                    "{\"epg_listings\":[{\"title\":\"" + title + "\",\"start_timestamp\":\"" + (now - 60)
                            + "\",\"stop_timestamp\":\"" + (now + 3600) + "\"}]}");
        }
        Playlist.items = live(3);
        Playlist.guide = new XtreamApiClient(new OkHttpClient(), server.url(""), "u", "p", null);
        PlayerActivity activity = launch(null).get();
        settle(() -> osd(activity).endsWith("  News0"));
        // The programme title is added on a second line after the channel line.
        assertTrue(osd(activity), osd(activity).startsWith("1  Name0\n"));
        // Channel 1's lookup is still unanswered (the main looper has not run) when channel 2 comes up.
        press(activity, KeyEvent.KEYCODE_CHANNEL_DOWN);
        press(activity, KeyEvent.KEYCODE_CHANNEL_DOWN);
        // Waits until stream 2's lookup has gone out, then runs the looper for about 200 ms. That
        // gives channel 1's late reply every chance to land, yet the overlay must show only
        // channel 3's line.
        settle(() -> hits("stream_id=2") == 1);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("3  Name2", osd(activity));
    }
}
