package app.platform;

import app.cache.FeatureConfig;
import app.dispatch5.ValueFetcher;
import app.location.LocationService;
import app.mvp.Dependencies;
import domain.Preferences;

/**
 * The platform's part of the dependency graph (app.di.HomeComponent.platform): the services the
 * device and the app's settings give, which the home screen takes in its injectDependencies.
 */
public interface PlatformComponent {
    /** The views' services that the home screen's view presenter (MainPresenter) is built with. */
    Dependencies resources();

    Preferences preferences();

    LocationService locationService();

    FeatureConfig featureConfig();

    ValueFetcher valueFetcher();
}
