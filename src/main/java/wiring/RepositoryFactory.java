package wiring;

import inject.Provider;

import repository.DriverTripRepository;
import repository.PaymentRepository;
import repository.ProfileRepository;
import repository.RouteRepository;

import scope.Scope;

import sources.DataSource;
import sources.FareLoader;
import sources.PayloadLoader;
import sources.PaymentFlow;
import sources.ReceiptLoader;

/**
 * Builds one of the component's repositories from the shared actions (its data source), its own
 * cache and the service holder (its scope). The kind says which: 1 trips, 2 routes, 3 areas,
 * 4 alerts.
 */
public final class RepositoryFactory implements Provider {
    public final Provider actions;
    public final Provider cache;
    public final Provider scope;
    public final int kind;

    public RepositoryFactory(Provider actions, Provider cache, Provider scope, int kind) {
        this.actions = actions;
        this.cache = cache;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object get() {
        DataSource source = (DataSource) actions.get();
        Scope holder = (Scope) scope.get();
        switch (kind) {
            case 1:
                return new DriverTripRepository(source, (FareLoader) cache.get(), holder);
            case 2:
                return new RouteRepository(source, (PaymentFlow) cache.get(), holder);
            case 3:
                return new PaymentRepository(source, (ReceiptLoader) cache.get(), holder);
            default:
                return new ProfileRepository(source, (PayloadLoader) cache.get(), holder);
        }
    }
}
