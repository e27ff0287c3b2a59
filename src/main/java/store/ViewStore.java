package store;

/** The store of a screen's view state that the client component provides (app.ridestate.RideScreenState keeps it). */
public interface ViewStore {
}
