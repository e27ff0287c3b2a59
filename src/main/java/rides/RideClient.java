package rides;

import repository.ApiClient;

/** The server's client for rides: a trip's details are requested through it (TripRequest). */
public interface RideClient extends ApiClient {
}
