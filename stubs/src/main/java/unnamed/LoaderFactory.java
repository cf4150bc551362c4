/*
 * Stand-in for Coil 3's SingletonImageLoader.Factory: supplies the app-wide image loader.
 */
package unnamed;

import android.content.Context;

public interface LoaderFactory {
    ConfiguredLoader createLoader(Context context);
}
