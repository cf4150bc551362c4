/*
 * A factory for KdtvApp's lazily built services: each instance carries one tag, and invoke builds
 * the matching object. Tags 1 and 6 both take app.streamService's value, so the licence client and
 * tag 6 share one OkHttpClient.
 */
package unnamed;

import android.content.Context;

import app.lornenix.player.KdtvApp;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Builds one of KdtvApp's services, picked by tag: 0 the app's one HTTP client (every request
 * carries the app's User-Agent), 1 the licence server client, 2 the favourites store, 6 the call
 * factory of the image loader (the same HTTP client). Tags 3 to 5 have no reader.
 */
public final class AppInitializer implements Function0 {
    public final KdtvApp app;
    public final byte tag;

    public AppInitializer(KdtvApp app, byte tag) {
        this.app = app;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                // The interceptor rebuilds each request before it is sent, replacing any
                // User-Agent already set. It reads app.userAgent at request time, not when the
                // client is built.
                return new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", app.userAgent).build()))
                        .build();
            case 1:
                return new ApiClient((OkHttpClient) app.streamService.getValue());
            case 2:
                return app.getSharedPreferences("favourites", Context.MODE_PRIVATE);
            case 6:
                return app.streamService.getValue();
            default:
                // Every other tag, 3 to 5 included, throws here.
                throw new IllegalStateException("No service for tag " + tag);
        }
    }
}
