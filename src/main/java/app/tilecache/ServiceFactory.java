/*
 * Builds one service per get call, chosen by kind, from the dependency the wrapped provider
 * supplies. Each call asks the provider again and returns a new instance.
 */
package app.tilecache;

import app.mvp.Dependencies;

import app.backend.Database;

import app.repository.HistorySource;
import app.repository.ListSource;

import go.NetworkProvider;

import ho.NetworkClientImpl;

import inject.Provider;

import data.repository.Clock;

import pd.ServiceWrapper;

import rb.PrefsBackend;

import rn.StatusCache;

import app.client.ApiClient;

import app.driver.CouponEventHub;
import app.driver.AlertStreams;
import app.driver.DriverSession;
import app.driver.TripRepository;
import app.driver.SetLookup;

/**
 * Generic factory class.
 */
public final class ServiceFactory implements Provider {
    public final Provider provider;
    public final int kind;

    @Override public Object get() {
        int k = kind;
        Provider source = provider;

        // The provider must return the type the chosen case casts to; a mismatch shows up as
        // ClassCastException only when get runs, because the constructor checks nothing.
        switch (k) {
            // Kinds 0 and 1 give StringPrefsCache and LocationCache, whose subjects and buckets
            // live in the instance, so each get starts with them empty.
            case 0: return new StringPrefsCache((PrefsBackend) source.get());
            case 1: return new LocationCache((Clock) source.get());
            case 2: return new ServiceWrapper((Dependencies) source.get());
            case 3: return new ListSource((Database) source.get());
            case 4: return new HistorySource((Database) source.get());
            case 5: return new StatusCache((Dependencies) source.get());
            case 6: return new CouponEventHub((ApiClient) source.get());
            case 7: return new AlertStreams((ApiClient) source.get());
            case 8: return new DriverSession((ApiClient) source.get());
            case 9: return new TripRepository((ApiClient) source.get());
            case 10: return new SetLookup((ApiClient) source.get());
            // Every kind outside 0 to 10, negatives included, lands here.
            default: return new NetworkClientImpl((NetworkProvider) source.get());
          }
    }

    public ServiceFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
}
