package features;

import app.api.Location;
import app.api2.VehicleType;

import io.reactivex.rxjava3.core.Single;

/** Where the vehicle types served at a location come from (featurestore.FeatureRepository reads it). */
public interface FeatureSource {
    Single<VehicleType> vehicleTypeAt(Location location);
}
