package mapping;

import app.callbacks.RideRepository;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 8: a stored route entry gets the new waypoint and description (its id and time stay) and is
 * saved again.
 */
public final class WaypointMapper implements Function<Object, CompletableSource> {
    public final RideRepository repository;
    public final String description;
    public final app.api.Waypoint waypoint;
    public final int kind;

    public WaypointMapper(RideRepository repository, String description, app.api.Waypoint waypoint, int kind) {
        this.repository = repository;
        this.description = description;
        this.waypoint = waypoint;
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Object value) {
        app.suggest.Waypoint entry = (app.suggest.Waypoint) value;
        return repository.dataProvider.saveEntry(new app.suggest.Waypoint(entry.waypointId, waypoint, description, entry.timestamp));
    }
}
