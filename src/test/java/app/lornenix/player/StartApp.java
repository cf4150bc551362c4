/*
 * Runs the app under Robolectric against a local licence server started on its own port. It prints
 * the launcher screen, clicks Retry and prints the screen again; settle is the waiting helper that
 * MainActivityTest also uses.
 */
package app.lornenix.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHost;
import unnamed.LicenceServerStandIn;

/**
 * The README's start command: KdtvApp and the launcher activity under Robolectric, against the
 * licence-server stand-in; prints the screen, acts on Retry and prints it again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        LicenceServerStandIn licence = new LicenceServerStandIn();
        licence.start();
        System.setProperty("kdtv.api.url", "http://127.0.0.1:" + licence.port());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ComposeHost host = ComposeHost.of(activity);
            settle(host, "Retry");
            System.out.println("---- launcher screen ----\n" + host.dump());
            host.click("Retry");
            settle(host, "Retry");
            System.out.println("---- after Retry ----\n" + host.dump());
        } finally {
            licence.stop();
            System.clearProperty("kdtv.api.url");
        }
    }

    /**
     * Up to 800 rounds of draining the main looper and sleeping 25 ms, roughly 20 seconds in
     * total. It returns quietly on timeout, so the caller's own assertion reports the failure.
     */
    static void settle(ComposeHost host, String text) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (host.dump().contains(text)) {
                return;
            }
            Thread.sleep(25);
        }
    }
}
