/*
 * Builds a RideRepository from four providers, asking each provider for its value only when get is
 * called.
 */
package app.callbacks;

import inject.Provider;

import app.repository2.AddressList;
import app.repository2.EntryStore;
import clock.Clock;
import remote.RideApi;

public final class RideRepositoryFactory implements Provider {

    public final Provider<EntryStore> dataProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<RideApi> apiProvider;
    public final Provider<AddressList> storeProvider;

    public RideRepositoryFactory(
            Provider<EntryStore> dataProvider,
            Provider<Clock> clockProvider,
            Provider<RideApi> apiProvider,
            Provider<AddressList> storeProvider) {

        this.dataProvider = dataProvider;
        this.clockProvider = clockProvider;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {

        // Each call constructs a new repository, so its constructor's address import and API
        // subscription start again every time.
        return new RideRepository(
                dataProvider.get(),
                clockProvider.get(),
                apiProvider.get(),
                storeProvider.get());
    }
}
