package featurestore;

import app.api.Location;
import app.api2.VehicleType;

import features.FeatureSource;

import io.reactivex.rxjava3.core.Single;

import sources.JourneyLoader;

/**
 * The vehicle types served at a location as the order repository loads them (app.wiring
 * ServiceFactory's default kind; binding.ProviderFactory kind 2 hands it to
 * repository.OrderRepository, which keeps the last answer).
 */
public final class FeatureRepository implements JourneyLoader {
    public final FeatureSource source;

    public FeatureRepository(FeatureSource source) {
        this.source = source;
    }

    @Override
    public Single<VehicleType> load(Location location) {
        return source.vehicleTypeAt(location);
    }
}
