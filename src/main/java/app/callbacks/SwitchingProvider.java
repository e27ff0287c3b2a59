/*
 * Provider whose index picks which gateway to build on each get. Index 0 builds a CachingSource
 * from a place lookup and a place search; any other value builds a PaymentRepository2 from a
 * profile source and store. Every call asks both inner providers, first then second, and returns a
 * fresh object.
 */
package app.callbacks;

import inject.Provider;

import app.repository2.PlaceLookup;
import app.repository2.PlaceSearch;
import app.repository2.ProfileSource;
import app.repository2.ProfileStore;

public final class SwitchingProvider implements Provider {
    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SwitchingProvider(Provider provider, Provider provider2, int i) {
        this.index = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                Object obj = this.firstProvider.get();
                Object obj2 = this.secondProvider.get();
                return new CachingSource((PlaceLookup) obj, (PlaceSearch) obj2);
            default:
                Object obj3 = this.firstProvider.get();
                Object obj4 = this.secondProvider.get();
                return new PaymentRepository2((ProfileSource) obj3, (ProfileStore) obj4);
        }
    }
}
