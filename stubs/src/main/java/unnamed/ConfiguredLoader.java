/*
 * Stand-in for Coil 3's ImageLoader: the loader as its builder configured it. It fetches an image's URL through its
 * network fetcher factory's client, off the main thread, and keeps what each load came to; it decodes nothing.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ConfiguredLoader {
    public final Context context;
    public final LoaderComponents components;
    /* What each URL's load came to: "loading", "loaded", or "failed" with the HTTP status or the error. */
    private final Map<String, String> outcomes = new ConcurrentHashMap<>();

    public ConfiguredLoader(Context context, LoaderComponents components) {
        this.context = context;
        this.components = components;
    }

    /* Starts loading url once, through the first network fetcher factory; done runs when it is over. Answers the outcome so far. */
    public String enqueue(String url, Runnable done) {
        // Each URL is fetched only once in the loader's life, even after a failure, unlike Coil,
        // which starts a request on every enqueue.
        if (outcomes.putIfAbsent(url, "loading") == null) {
            HttpUrl target = HttpUrl.parse(url);
            if (target == null) {
                outcomes.put(url, "failed: not an http URL");
            }
            for (Object entry : components.fetcherFactories) {
                if (target != null && ((FactoryEntry) entry).factory instanceof FactoryAdapter) {
                    OkHttpClient client = (OkHttpClient) ((FactoryAdapter) ((FactoryEntry) entry).factory).networkClient.invoke();
                    client.newCall(new Request.Builder().url(target).build()).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            finish(url, "failed " + e, done);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try (response) {
                                response.body().bytes();
                                finish(url, response.isSuccessful() ? "loaded" : "failed HTTP " + response.code(), done);
                            }
                        }
                    });
                    break;
                }
            }
        }
        return outcomes.get(url);
    }

    private void finish(String url, String outcome, Runnable done) {
        outcomes.put(url, outcome);
        // done runs on OkHttp's callback thread here, unlike Coil, which delivers results on the
        // main thread.
        done.run();
    }
}
