/*
 * Supplies a new DataSourceAdapter on every get, wrapping the RemoteSource that the injected
 * provider returns at that moment.
 */
package app.driver;

import app.dispatch5.RemoteSource;
import inject.Provider;

public final class GatewayProvider implements Provider {
    public final Provider<RemoteSource> gatewayProvider;

    @Override // app.inject.Provider
    public final Object get() {
        // The source is resolved on each call, not at construction.
        RemoteSource remoteSource = this.gatewayProvider.get();
        return new DataSourceAdapter(remoteSource);
    }

    public GatewayProvider(Provider<RemoteSource> provider) {
        this.gatewayProvider = provider;
    }
}
