/*
 * Stand-in for Coil 3's ImageLoader: the loader as its builder configured it.
 */
package unnamed;

import android.content.Context;

public final class ConfiguredLoader {
    public final Context context;
    public final LoaderComponents components;

    public ConfiguredLoader(Context context, LoaderComponents components) {
        this.context = context;
        this.components = components;
    }
}
