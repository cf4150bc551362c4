/*
 * Checks the device's licence at launch. onCreate installs a composable screen whose content only
 * reads three fields, then starts load, which runs fetchStatus on a worker thread. fetchStatus
 * reads the stored device token, registers for one when it is absent, and asks the server for the
 * status. If the token is refused, it registers afresh once. The worker's answer or failure
 * message is written back on the main thread, and recompose redraws the screen from those fields.
 */
package app.lornenix.player;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import app.lornenix.player.data.RegisterRequest;
import app.lornenix.player.data.StatusResponse;

import kotlin.Unit;
import unnamed.ApiClient;
import unnamed.AuthException;
import unnamed.ComposeHost;
import unnamed.PlayerScreens;
import unnamed.ScreenParts;
import unnamed.Session;
import unnamed.ComponentActivity;
import unnamed.Releasable;

/**
 * The launcher: registers the device once, asks the licence server for the device's status and
 * shows the browse screen, or the server's refusal with a retry.
 */
public final class MainActivity extends ComponentActivity {
    /**
     * Set once in onCreate and used by load's main-thread callback to redraw.
     */
    private ComposeHost host;
    /**
     * After each finished load exactly one of status and problem is non-null. Both are null only
     * before the first answer, which is when the placeholder shows.
     */
    private StatusResponse status;
    private String problem;
    /**
     * True from the start of a load until its answer has been applied.
     */
    private boolean checking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = ComposeHost.setContent(this, (composer, changed) -> {
            content((Session) composer);
            return Unit.INSTANCE;
        });
        // Runs after setContent, so host is already set before any answer can call recompose.
        load();
    }

    private void content(Session composer) {
        Releasable reload = () -> {
            load();
        };
        if (status != null) {
            PlayerScreens.StatusScreen(status, reload, null, composer, 0);
        } else if (problem != null) {
            ScreenParts.ProblemPanel("Licence check failed", problem, "Retry", reload, composer, 0);
        } else {
            ScreenParts.Placeholder(ScreenParts.loadingItems, composer, 0);
        }
    }

    /** Asks for the status off the main thread; the answer or the failure replaces the screen. */
    private void load() {
        // A Retry pressed while a check is in flight is ignored, so two answers never race to
        // overwrite the fields.
        if (checking) {
            return;
        }
        checking = true;
        new Thread(() -> {
            StatusResponse response = null;
            String failure = null;
            try {
                response = fetchStatus();
            } catch (Exception e) {
                // Some exceptions carry no message; toString then gives at least the exception's
                // class name.
                failure = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            // Copied into locals that are never reassigned, because the lambda below cannot
            // capture the reassigned response and failure.
            StatusResponse answer = response;
            String refusal = failure;
            runOnUiThread(() -> {
                // Both fields are replaced together. A failed retry clears an earlier status, and
                // a success clears an earlier problem. While a retry runs, the old problem panel
                // stays on screen.
                checking = false;
                status = answer;
                problem = refusal;
                host.recompose();
            });
        }).start();
    }

    private StatusResponse fetchStatus() throws Exception {
        ApiClient api = (ApiClient) KdtvApp.instance.apiClient.getValue();
        SharedPreferences prefs = getSharedPreferences("kdtv_device", MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        // First run, or the token was removed: register before asking for the status.
        if (token == null) {
            token = register(api, prefs);
        }
        try {
            return api.status(token);
        } catch (AuthException e) {
            // The server no longer knows this device: register again.
            prefs.edit().remove("device_token").apply();
            // A second AuthException here is not caught; it reaches load, which turns it into the
            // problem text.
            return api.status(register(api, prefs));
        }
    }

    private String register(ApiClient api, SharedPreferences prefs) throws Exception {
        // The device's ANDROID_ID is sent as the hardware id, with the platform name and
        // Build.MODEL.
        String hardwareId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = api.register(new RegisterRequest("android", Build.MODEL, hardwareId)).deviceToken;
        // apply writes in the background, so the token is returned directly and the status call
        // need not read it back.
        prefs.edit().putString("device_token", token).apply();
        return token;
    }
}
