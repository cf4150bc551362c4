/*
 * Stand-in for Coil 3's { callFactory().asNetworkClient() } lambda of OkHttpNetworkFetcherFactory:
 * the network client is the call factory itself (the app's OkHttpClient).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionWrapper implements Function0 {
    public final Function0 callFactory;

    public FunctionWrapper(Function0 callFactory, byte tag) {
        this.callFactory = callFactory;
    }

    @Override
    public final Object invoke() {
        return callFactory.invoke();
    }
}
