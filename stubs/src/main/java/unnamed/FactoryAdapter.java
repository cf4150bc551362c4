/*
 * Stand-in for Coil 3's NetworkFetcher.Factory: a fetcher factory over a lazily made network client.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryAdapter {
    public final Function0 networkClient;

    public FactoryAdapter(Function0 networkClient) {
        this.networkClient = networkClient;
    }
}
