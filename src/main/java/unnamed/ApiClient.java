/*
 * Exposes the licence server's two calls as blocking methods. Each runs ActionRunnerLambda, with
 * an operation id and one argument, inside runBlocking on the IO dispatcher and casts the result.
 * The lambda is handed this client, which gives it the HTTP client, baseUrl and jsonType.
 */
package unnamed;

import app.lornenix.player.data.RegisterRequest;
import app.lornenix.player.data.RegisterResponse;
import app.lornenix.player.data.StatusResponse;

import java.io.IOException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * The device licence client: register and status against the licence server (ActionRunnerLambda
 * ids 4 and 5). Both block until the answer is in, so callers run them off the main thread.
 */
public final class ApiClient {
    /**
     * Shared by all instances and built once when the class loads.
     */
    public static final MediaType jsonType = MediaType.get("application/json");
    public final OkHttpClient client;
    // The licence server's base URL; the system property kdtv.api.url points it elsewhere.
    public final String baseUrl = System.getProperty("kdtv.api.url", "https://api.player.example");

    public ApiClient(OkHttpClient client) {
        this.client = client;
    }

    public RegisterResponse register(RegisterRequest request) throws IOException, InterruptedException {
        // runBlocking holds the calling thread until the lambda ends; an interrupted wait surfaces
        // as InterruptedException. Id 4 takes the request object, and id 5 below takes the token.
        return (RegisterResponse) BuildersKt.runBlocking(Dispatchers.getIO(), new ActionRunnerLambda(this, request, null, (byte) 4));
    }

    /** A token the server does not know gives AuthException; any other refusal an IOException. */
    public StatusResponse status(String token) throws IOException, AuthException, InterruptedException {
        return (StatusResponse) BuildersKt.runBlocking(Dispatchers.getIO(), new ActionRunnerLambda(this, token, null, (byte) 5));
    }
}
