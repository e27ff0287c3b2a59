package rides;

/**
 * A ride's information as the ride screens hand it on: its details (app.ride.RideDetails, read back
 * as such by app.dispatch4.DispatchingCallback kind 28).
 */
public interface RideInfo {
}
