package unnamed;

import android.content.Context;

/* Stands in for Coil's AsyncImage as the screens see it: records an image node with its URL and what its load
 * through the app-wide loader came to. */
public class Images {
    /* The app-wide loader (Coil's SingletonImageLoader): the first image asks the application, a LoaderFactory, for it. */
    public static ConfiguredLoader loader;

    public static void image(String url, String description, Modifier modifier, Session session) {
        ComposeNode node = session.addNode(new ComposeNode("image"));
        node.apply(modifier);
        node.url = url;
        node.text = description;
        if (url == null || url.isEmpty()) {
            return;
        }
        Context app = session.host.activity.getApplicationContext();
        if (loader == null || loader.context != app) {
            // An application that isn't a LoaderFactory throws ClassCastException here, while
            // Coil's SingletonImageLoader builds a default loader instead.
            loader = ((LoaderFactory) app).createLoader(app);
        }
        node.outcome = loader.enqueue(url, session.host::requestRecompose);
    }
}
