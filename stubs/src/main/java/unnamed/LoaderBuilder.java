/*
 * Stand-in for Coil 3's ImageLoader.Builder: takes the component registry and builds the loader.
 */
package unnamed;

import android.content.Context;

public final class LoaderBuilder {
    public final Context context;
    public LoaderComponents components;

    public LoaderBuilder(Context context) {
        this.context = context;
    }

    public final ConfiguredLoader build() {
        return new ConfiguredLoader(context, components);
    }
}
