package app.callbacks2;

import java.util.Objects;

import app.cards.data.CardFetcher;
import app.cards.data.CardStore;
import app.cards.di.CardsModule;
import app.signals.SignalSource;

import data.SessionState;

/**
 * Each get() builds a new CachedRepository, so instances are not shared between callers.
 */
public final class RepositoryProvider implements jp.a_2 {
    public final jp.a_2<CardFetcher> dataSourceProvider;
    public final jp.a_2<CardStore> cacheProvider;
    public final jp.a_2<SignalSource> apiProvider;
    public final jp.a_2<SessionState> accountProvider;

    public RepositoryProvider(jp.a_2 dataSourceProvider, jp.a_2 cacheProvider, CardsModule.SignalSourceProvider apiProvider, CardsModule.SessionStateProvider accountProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        return new CachedRepository(
                this.dataSourceProvider.get(),
                this.cacheProvider instanceof oo.a_2
                        ? (oo.a_2<CardStore>) this.cacheProvider
                        : new po.a_2<>(Objects.requireNonNull(this.cacheProvider)),
                this.apiProvider.get(),
                this.accountProvider.get()
        );
    }
}
