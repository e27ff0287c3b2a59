/*
 * Builds one of thirteen services from a single provider, chosen by the integer type fixed at
 * construction. Each get() call asks the provider for a dependency and returns a new instance, so
 * this factory caches nothing itself.
 */
package app.wiring;

import app.repository.ApprovalRequester;
import app.repository.StatusSource;

import components.DependencyHolder;

import app.mvp.Dependencies;

import inject.Provider;

import domain.Preferences;

import featurestore.FeatureRepository;

import features.FeatureSource;

import app.dispatch5.ValueFetcher;

import chat.storage.MessageStore;

import places.cache.SavedPlacesStore;

import app.backend.Database;

import status.StatusRequester;

import scheduling.SchedulerHolder;


import app.client.ApiClient;

import app.driver.ProfileStreams;
import app.driver.TripApi;
import app.driver.TripProvider;

public final class ServiceFactory implements Provider {
    public final Provider provider;
    /**
     * Types 0 to 11 select specific services, while any other value, negative or larger, falls
     * through to the FeatureRepository default.
     */
    public final int type;

    public ServiceFactory(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override // di.Provider
    public final Object get() {
        int type = this.type;
        Provider provider = this.provider;
        switch (type) {
            case 0:
                // The provider must yield the type each case casts to; a mismatch shows up as
                // ClassCastException only when get() is called, not at construction.
                return new ReactiveState((data.repository.PermissionRepository) provider.get());
            case 1:
                return new PreferencesStore((data.repository.PreferenceStore) provider.get());
            case 2:
                return new SchedulerHolder((io.reactivex.rxjava3.core.Scheduler) provider.get());
            case 3:
                return new StatusSource((Database) provider.get());
            case 4:
                return new ApprovalRequester((Database) provider.get());
            case 5:
                return new MessageStore((Preferences) provider.get());
            case 6:
                return new StatusRequester((Database) provider.get());
            case 7:
                return new SavedPlacesStore((Preferences) provider.get());
            case 8:
                return new DependencyHolder((Dependencies) provider.get());
            case 9:
                return new TripProvider((ValueFetcher) provider.get());
            case 10:
                return new ProfileStreams((ApiClient) provider.get());
            case 11:
                return new TripApi((ApiClient) provider.get());
            default:
                return new FeatureRepository((FeatureSource) provider.get());
        }
    }
}
