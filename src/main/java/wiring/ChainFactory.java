package wiring;

import app.api.Location;
import app.api.Location2;
import app.cache.RecentDriverCache;
import app.payment2.QuoteOfferPair;

import clock.SystemClock;

import config.SdkConfig;

import inject.Provider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import sources.QuoteLoader;

/**
 * Builds the filter chain's quote cache (repository.OrderRepository's QuoteLoader) for the
 * session that the second provider holds: the drivers recently offered, kept for the SDK
 * config's idle time (app.cache.RecentDriverCache); the outbound quote is the nearest within the
 * wide radius, the return quote the nearest within the narrow one.
 */
public final class ChainFactory implements Provider {
    public final Provider config;
    public final Provider session;
    public final int kind;

    public ChainFactory(Provider config, Provider session, int kind) {
        this.config = config;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object get() {
        RecentDriverCache drivers = new RecentDriverCache((SdkConfig) config.get(), new SystemClock());
        return new QuoteLoader() {
            @Override
            public Maybe<QuoteOfferPair> loadOutbound(Location location) {
                return drivers.findNear(toLocation2(location));
            }

            @Override
            public Maybe<QuoteOfferPair> loadReturn(Location location) {
                return drivers.findClose(toLocation2(location));
            }

            @Override
            public Completable add(QuoteOfferPair quote) {
                return drivers.add(quote);
            }

            @Override
            public Completable clear() {
                return drivers.clear();
            }
        };
    }

    static Location2 toLocation2(Location location) {
        return new Location2(location.first, location.second, null);
    }
}
