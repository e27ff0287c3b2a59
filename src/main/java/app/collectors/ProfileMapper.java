package app.collectors;

import app.api.ProfileRequest;
import app.api2.ConfigType;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds the profile request of app.driver.SetLookup: toRequest asks for the profiles of the
 * vehicle classes in the set (the classes whose profiles the cache misses, each once). An instance
 * holds no state, like ProfileCollector.
 */
public final class ProfileMapper {

    public static ProfileRequest toRequest(HashSet<ConfigType> vehicleTypes) {
        ProfileRequest request = new ProfileRequest();
        request.vehicleTypes = new ArrayList<>(vehicleTypes);
        return request;
    }
}
