/*
 * Acts as the process-wide Android Application. It sets up six values that are computed only when
 * first read, publishes itself through a static field once the platform calls onCreate, and, as a
 * LoaderFactory, builds a loader whose component registry holds one fetcher factory for
 * FetchTarget data. The user agent is a fixed field, set at construction.
 */
package app.lornenix.player;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AppInitializer;
import kotlin.collections.CollectionsKt;
import unnamed.ConfiguredLoader;
import unnamed.FactoryAdapter;
import unnamed.FactoryEntry;
import unnamed.FetchTarget;
import unnamed.FunctionWrapper;
import unnamed.LoaderBuilder;
import unnamed.LoaderComponents;
import unnamed.LoaderFactory;

public final class KdtvApp extends Application implements LoaderFactory {
    /**
     * Null until onCreate runs, so code that reads it before the platform has created the app gets
     * null. Because it is static, it holds the last instance that ran onCreate.
     */
    public static KdtvApp instance;
    public final Lazy streamService;
    public final Lazy apiClient;
    public final Lazy favouritesStore;
    public final Lazy lazyService3;
    public final Lazy lazyService4;
    public final Lazy lazyService5;
    public final String userAgent;

    /**
     * The Application constructor runs before the base context is attached, so nothing here may
     * call Context methods. Each lazy value wraps an initializer given this app and its own tag, 0
     * to 5. Tag 6 is used in createLoader.
     */
    public KdtvApp() {
        AppInitializer init0 = new AppInitializer(this, (byte) 0);
        // lazy without a mode argument is synchronized: the initializer runs under a lock on the
        // first read, and its result is reused after that.
        streamService = LazyKt.lazy(init0);
        AppInitializer init1 = new AppInitializer(this, (byte) 1);
        apiClient = LazyKt.lazy(init1);
        AppInitializer init2 = new AppInitializer(this, (byte) 2);
        favouritesStore = LazyKt.lazy(init2);
        AppInitializer init3 = new AppInitializer(this, (byte) 3);
        lazyService3 = LazyKt.lazy(init3);
        AppInitializer init4 = new AppInitializer(this, (byte) 4);
        lazyService4 = LazyKt.lazy(init4);
        AppInitializer init5 = new AppInitializer(this, (byte) 5);
        lazyService5 = LazyKt.lazy(init5);
        userAgent = "KDTV/0.3.0 (Android)";
    }

    @Override
    public final ConfiguredLoader createLoader(Context context) {
        // getClass throws NullPointerException here if context is null, before any builder is
        // created.
        context.getClass();
        LoaderBuilder imageLoaderBuilder = new LoaderBuilder(context);
        // Only the fetcher list gets an entry below; the interceptor, mapper, keyer and decoder
        // lists are passed on empty.
        ArrayList interceptorBuilders = new ArrayList<>();
        ArrayList mapperBuilders = new ArrayList<>();
        ArrayList keyerBuilders = new ArrayList<>();
        ArrayList fetcherBuilders = new ArrayList<>();
        ArrayList decoderBuilders = new ArrayList<>();
        AppInitializer factoryInit = new AppInitializer(this, (byte) 6);
        FactoryAdapter fetcherFactory = new FactoryAdapter(new FunctionWrapper(factoryInit, (byte) 5));
        KClass dataClass = Reflection.getOrCreateKotlinClass(FetchTarget.class);
        // The factory handles data of type FetchTarget
        fetcherBuilders.add(new FactoryEntry(fetcherFactory, dataClass, (byte) 9));
        // Each builder list is turned into a List with toList before it goes into the registry,
        // and the registry is assigned to the builder ahead of build.
        LoaderComponents componentRegistry = new LoaderComponents(CollectionsKt.toList(interceptorBuilders), CollectionsKt.toList(mapperBuilders), CollectionsKt.toList(keyerBuilders), CollectionsKt.toList(fetcherBuilders), CollectionsKt.toList(decoderBuilders));
        imageLoaderBuilder.components = componentRegistry;
        ConfiguredLoader imageLoader = imageLoaderBuilder.build();
        return imageLoader;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate, so instance is published only once the base Application
        // setup has run.
        instance = this;
    }
}
