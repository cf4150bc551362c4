package app.lornenix.player;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import unnamed.AppInitializer;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import kotlin.collections.CollectionsKt;
import unnamed.ConfiguredLoader;
import unnamed.FactoryAdapter;
import unnamed.FactoryEntry;
import unnamed.FetchTarget;
import unnamed.FunctionWrapper;
import unnamed.LazyValue;
import unnamed.LoaderBuilder;
import unnamed.LoaderComponents;
import unnamed.LoaderFactory;

/**
 * Application entry point that also supplies the app-wide loader through LoaderFactory.
 */
public final class KdtvApp extends Application implements LoaderFactory {
    public static KdtvApp instance;
    public final LazyValue streamService;
    public final LazyValue apiClient;
    public final LazyValue favouritesStore;
    public final LazyValue lazyService3;
    public final LazyValue lazyService4;
    public final LazyValue lazyService5;
    public final String userAgent;

    /**
     * The Application constructor runs before the base context is attached, so nothing here may
     * call Context methods. Each LazyValue wraps an initializer given this app and its own tag, 0
     * to 5. Tag 6 is used in createLoader.
     */
    public KdtvApp() {
        AppInitializer init0 = new AppInitializer(this, (byte) 0);
        streamService = new LazyValue(init0);
        AppInitializer init1 = new AppInitializer(this, (byte) 1);
        apiClient = new LazyValue(init1);
        AppInitializer init2 = new AppInitializer(this, (byte) 2);
        favouritesStore = new LazyValue(init2);
        AppInitializer init3 = new AppInitializer(this, (byte) 3);
        lazyService3 = new LazyValue(init3);
        AppInitializer init4 = new AppInitializer(this, (byte) 4);
        lazyService4 = new LazyValue(init4);
        AppInitializer init5 = new AppInitializer(this, (byte) 5);
        lazyService5 = new LazyValue(init5);
        userAgent = "KDTV/0.3.0 (Android)";
    }

    @Override
    public final ConfiguredLoader createLoader(Context context) {
        // Throws a NullPointerException straight away when context is null.
        context.getClass();
        LoaderBuilder imageLoaderBuilder = new LoaderBuilder(context);
        // Only the fetcher list gets an entry, so the other four lists reach LoaderComponents
        // empty.
        ArrayList interceptorBuilders = new ArrayList<>();
        ArrayList mapperBuilders = new ArrayList<>();
        ArrayList keyerBuilders = new ArrayList<>();
        ArrayList fetcherBuilders = new ArrayList<>();
        ArrayList decoderBuilders = new ArrayList<>();
        AppInitializer factoryInit = new AppInitializer(this, (byte) 6);
        FactoryAdapter hlsFactory = new FactoryAdapter(new FunctionWrapper(factoryInit, (byte) 5));
        ClassRef dataClass = ClassRefs.of(FetchTarget.class);
        // The factory handles data of type FetchTarget
        fetcherBuilders.add(new FactoryEntry(hlsFactory, dataClass, (byte) 9));
        LoaderComponents componentRegistry = new LoaderComponents(CollectionsKt.toList(interceptorBuilders), CollectionsKt.toList(mapperBuilders), CollectionsKt.toList(keyerBuilders), CollectionsKt.toList(fetcherBuilders), CollectionsKt.toList(decoderBuilders));
        // Must be set before build so the built loader picks up the fetcher factory.
        imageLoaderBuilder.components = componentRegistry;
        ConfiguredLoader imageLoader = imageLoaderBuilder.build();
        return imageLoader;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The static reference stays null until onCreate runs, so code that reads it earlier sees
        // null.
        instance = this;
    }
}
