package features;

import app.api.Location2;
import app.api2.VehicleType;
import data.JourneySource;

import io.reactivex.rxjava3.core.Single;

/**
 * The order screen's source of the vehicle type served at a place (app.order.OrderPresenter's
 * featureFlags, given by di.OrderComponent.FeatureModule): CreateOrderFlow loads the type at the
 * camera's location and checks the order against it. The type comes from the journey source.
 */
public final class FeatureFlags {
    public final JourneySource journeys;

    public FeatureFlags(JourneySource journeys) {
        this.journeys = journeys;
    }

    public Single<VehicleType> loadVehicleType(Location2 location) {
        return journeys.loadJourney(location);
    }
}
