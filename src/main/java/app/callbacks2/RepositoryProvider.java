/*
 * Builds a new CachedRepository on each get call from four providers, resolving the data source,
 * signal source and session once per call.
 */
package app.callbacks2;

import java.util.Objects;

import app.cards.data.CardFetcher;
import app.cards.data.CardStore;
import app.cards.di.CardsModule;
import app.signals.SignalSource;

import data.SessionState;

import inject.Provider;

import scope.CachedProvider;

public final class RepositoryProvider implements Provider {
    public final Provider<CardFetcher> dataSourceProvider;
    public final Provider<CardStore> cacheProvider;
    public final Provider<SignalSource> apiProvider;
    public final Provider<SessionState> accountProvider;

    public RepositoryProvider(Provider dataSourceProvider, Provider cacheProvider, CardsModule.SignalSourceProvider apiProvider, CardsModule.SessionStateProvider accountProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        // The card store provider is wrapped with CachedProvider.of unless it already is a
        // CachedProvider, so it is never wrapped twice. A null provider fails with
        // NullPointerException.
        return new CachedRepository(
                this.dataSourceProvider.get(),
                this.cacheProvider instanceof CachedProvider
                        ? (Provider<CardStore>) this.cacheProvider
                        : CachedProvider.of(Objects.requireNonNull(this.cacheProvider)),
                this.apiProvider.get(),
                this.accountProvider.get()
        );
    }
}
