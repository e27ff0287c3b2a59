/*
 * Builds one of six kinds of component on demand, chosen by an integer kind fixed at construction.
 * Each get() call pulls fresh dependencies from the stored providers and constructs a new
 * instance, so nothing is cached here. Kinds 0 to 4 combine two providers with a third provider
 * held in argument, while the fallback branch builds a cached store from a configuration, a cache
 * source and a module.
 */
package app.wiring;

import app.callbacks.CardSource;
import app.callbacks.CompositeRepository;
import app.callbacks.ProfileStore;

import app.repository.SearchRepository;

import app.repository2.MemberStore;
import app.repository2.OrderService;
import app.repository2.PlaceCollectionStore;
import app.repository2.PlaceDataStore;
import app.repository2.PlaceEntries;
import app.repository2.PlaceStream;

import cache.CacheSource;
import cache.CachedStore;

import config.StoreConfig;

import inject.Provider;

import domain.SessionChangeManager;

import modules.AppModule;

import app.session.SessionProvider;

import app.backend.Database;

public final class ComponentFactory implements Provider {
    public final Object argument;
    public final Provider first;
    public final int kind;
    public final Provider second;

    public ComponentFactory(Provider first, Provider second, Provider argument, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.argument = argument;
    }

    @Override // di.Provider
    public final Object get() {
        int kind = this.kind;
        Object argument = this.argument;
        Provider second = this.second;
        Provider first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 builds a RequestManager, whose constructor subscribes to its streams at
                // once, so each get() for this kind starts a new set of subscriptions.
                return new RequestManager((data.repository.ItemRepository) first.get(), (data.repository.AccountRepository) second.get(), (SessionChangeManager) ((Provider) argument).get());
            case 1:
                return new SearchRepository((SessionProvider) first.get(), (Database) second.get(), (io.reactivex.rxjava3.core.Scheduler) ((Provider) argument).get());
            case 2:
                return new CardSource((PlaceStream) first.get(), (PlaceCollectionStore) second.get(), (SessionChangeManager) ((Provider) argument).get());
            case 3:
                return new ProfileStore((PlaceDataStore) first.get(), (PlaceEntries) second.get(), (common.SettingsSource) ((Provider) argument).get());
            case 4:
                return new CompositeRepository((OrderService) first.get(), (MemberStore) second.get(), (SessionChangeManager) ((Provider) argument).get());
            default: {
                // Here argument is cast to AppModule instead of being called as a Provider; the
                // three-argument constructor stores a module together with kind 5, while kinds 0
                // to 4 need argument to be a Provider.
                AppModule module = (AppModule) argument;
                StoreConfig storeConfig = (StoreConfig) first.get();
                CacheSource cacheSource = (CacheSource) second.get();
                // getClass() throws NullPointerException for a null module, so a missing module
                // fails before the store is built; the store itself takes only the cache source
                // and the config's primary and secondary fields.
                module.getClass();
                return new CachedStore<>(cacheSource, storeConfig.primary, storeConfig.secondary);
            }
        }
    }

    public ComponentFactory(AppModule module, Provider first, Provider second) {
        this.kind = 5;
        this.argument = module;
        this.first = first;
        this.second = second;
    }
}
