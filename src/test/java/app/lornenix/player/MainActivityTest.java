/*
 * Robolectric tests of the launcher's registration flow against a local TestServer, whose address
 * reaches the app through a system property. Each test scripts the server's replies, launches
 * MainActivity, waits for the expected text with StartApp.settle, and then checks both the screen
 * dump and the requests the server received.
 */
package app.lornenix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;
import unnamed.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Clears the property so one test's server address does not carry over into the next test.
     */
    @After
    public void clearSetting() {
        System.clearProperty("kdtv.api.url");
    }

    @Test
    public void launcherShowsTheLicenceServersRefusalAndRetriesOnRetry() throws Exception {
        try (TestServer server = new TestServer()) {
            server.serve("/api/v1/device/register", 403, new byte[0]);
            System.setProperty("kdtv.api.url", server.url(""));
            ComposeHost host = ComposeHost.of(Robolectric.buildActivity(MainActivity.class).setup().get());
            StartApp.settle(host, "Retry");
            assertTrue(host.dump(), host.dump().contains("Register failed: HTTP 403"));
            // Serving the path again replaces the 403 reply, so the retry must produce a second
            // request that shows the new status.
            server.serve("/api/v1/device/register", 503, new byte[0]);
            host.click("Retry");
            StartApp.settle(host, "Register failed: HTTP 503");
            assertTrue(host.dump(), host.dump().contains("Register failed: HTTP 503"));
            // One register call at launch and one from Retry.
            assertEquals(2, server.hits("/api/v1/device/register"));
        }
    }

    @Test
    public void anUnknownDeviceTokenIsDroppedAndTheDeviceRegistersAgain() throws Exception {
        try (TestServer server = new TestServer()) {
            server.serve("/api/v1/device/status", 401, new byte[0]).serve("/api/v1/device/register", 403, new byte[0]);
            System.setProperty("kdtv.api.url", server.url(""));
            Context app = RuntimeEnvironment.getApplication();
            // commit writes synchronously, so the token is stored before the activity starts.
            app.getSharedPreferences("kdtv_device", Context.MODE_PRIVATE).edit().putString("device_token", "old").commit();
            ComposeHost host = ComposeHost.of(Robolectric.buildActivity(MainActivity.class).setup().get());
            StartApp.settle(host, "Retry");
            // The stored token is sent as a bearer header on the status request, and the 401 reply
            // is followed by a fresh register request.
            assertEquals("Bearer old", server.requests.get(0).headers.get("authorization"));
            assertEquals("/api/v1/device/register", server.requests.get(1).target);
            assertTrue(host.dump(), host.dump().contains("Register failed: HTTP 403"));
            // After the 401, the stored token has been removed.
            assertNull(app.getSharedPreferences("kdtv_device", Context.MODE_PRIVATE).getString("device_token", null));
        }
    }
}
