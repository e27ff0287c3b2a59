package binding;

import inject.Provider;
import repository.CourierRepository;
import repository.OrderRepository;
import scope.Scope;
import sources.DataSource;
import sources.JourneyLoader;
import sources.QuoteLoader;
import sources.SessionLoader;

/**
 * Builds one of the component's sources from three providers; the kind says which: 1 the
 * schedule source (the shared actions as its data source, its cache, the service holder as its
 * scope), 2 the filter chain, a repository.OrderRepository (its journey loader, the service holder as its
 * scope, its quote cache).
 */
public final class ProviderFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public ProviderFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new CourierRepository((DataSource) first.get(), (SessionLoader) second.get(), (Scope) third.get());
            default:
                return new OrderRepository((JourneyLoader) first.get(), (Scope) second.get(), (QuoteLoader) third.get());
        }
    }
}
