package app.di;

import inject.Provider;
import modules.AppModule;

/**
 * What the service suppliers (CoreServiceSupplier, ExtraServiceSupplier) build from: the
 * application's module and the providers of the values they pass on (the geocoding source, the
 * settings, the provider factory, the brand id, the app variant and the analytics tracker).
 */
public final class ServiceModules {
    public final AppModule appModule;
    public final Provider<?> geocodingSource;
    public final Provider<?> settings;
    public final Provider<?> providerFactory;
    public final Provider<?> brandId;
    public final Provider<?> appVariant;
    public final Provider<?> analyticsTracker;

    public ServiceModules(AppModule appModule, Provider<?> geocodingSource, Provider<?> settings, Provider<?> providerFactory,
                          Provider<?> brandId, Provider<?> appVariant, Provider<?> analyticsTracker) {
        this.appModule = appModule;
        this.geocodingSource = geocodingSource;
        this.settings = settings;
        this.providerFactory = providerFactory;
        this.brandId = brandId;
        this.appVariant = appVariant;
        this.analyticsTracker = analyticsTracker;
    }
}
