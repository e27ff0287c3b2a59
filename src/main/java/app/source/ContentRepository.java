package app.source;

import app.api.Location2;
import io.reactivex.rxjava3.core.Observable;

/**
 * The source of drivers near a point that app.navigation.ContentDependencies groups with the
 * passenger's location and a scheduler. The map's route controller
 * (app.map.route.RouteSubscriptionController) follows the drivers near a fixed route point, or near
 * each of the passenger's locations, and polls the source's updates.
 */
public interface ContentRepository {

    /** The drivers near a fixed point, each time they change. */
    Observable<?> observeNear(Location2 point);

    /** The drivers near each location that the stream gives. */
    Observable<?> observeNearLocations(Observable<?> locations);

    /** The source's updates, polled while the map shows drivers. */
    Observable<?> observeUpdates();
}
