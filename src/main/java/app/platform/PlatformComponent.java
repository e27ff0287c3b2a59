package app.platform;

import app.cache.FeatureConfig;
import app.dispatch5.ValueFetcher;
import app.location.LocationService;
import app.mvp.ResourceProvider;
import domain.Preferences;

/**
 * The platform's part of the dependency graph (app.di.HomeComponent.platform): the services the
 * device and the app's settings give, which the home screen takes in its injectDependencies.
 */
public interface PlatformComponent {
    ResourceProvider resources();

    Preferences preferences();

    LocationService locationService();

    FeatureConfig featureConfig();

    ValueFetcher valueFetcher();
}
