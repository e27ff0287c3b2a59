package providers;

import bus.EventBus;

import flow.Actions;

import inject.Provider;

/**
 * A binding built from one provider; the index says what: 11 (the only one the component uses)
 * the shared actions, a data source over the event bus that the provider supplies.
 */
public final class IndexedFactory implements Provider {
    public final Provider provider;
    public final int index;

    public IndexedFactory(Provider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        return new Actions((EventBus) provider.get());
    }
}
