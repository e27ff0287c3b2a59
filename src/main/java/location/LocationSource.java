package location;

/**
 * The order screen's source of locations (di.OrderComponent.locationSource()): its store (a
 * store.LocationStore) emits the pickup location updates.
 */
public final class LocationSource {
    public final Object store;

    public LocationSource(Object store) {
        this.store = store;
    }
}
