package sources;

import app.api.Location;
import app.api2.VehicleType;

import io.reactivex.rxjava3.core.Single;

/** Loads the vehicle types served at a location (repository.OrderRepository's source). */
public interface JourneyLoader {
    Single<VehicleType> load(Location location);
}
