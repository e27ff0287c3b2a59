package contracts;

import app.api.Bounds;
import app.api.Location2;

import io.reactivex.rxjava3.core.Observable;

import rl.SessionEvent;

import org.jetbrains.annotations.NotNull;

/**
 * The passenger's places by location: the session's place events where the passenger is, and the
 * selected bounds. The radar's entries are the drivers near a point: as the map's source of them
 * (app.source.ContentRepository) it gives the entries near a point, near each location, and the
 * ids of the ones that left.
 */
public interface ProfileContract extends app.source.ContentRepository {
    Observable<SessionEvent> sessionEvents(Observable<Location2> locations);

    Observable<SessionEvent> sessionEventsAt(@NotNull Location2 location);

    Observable<Bounds> boundsStream();

    @Override
    default Observable<?> observeNear(Location2 point) {
        return sessionEventsAt(point);
    }

    @Override
    @SuppressWarnings("unchecked")
    default Observable<?> observeNearLocations(Observable<?> locations) {
        return sessionEvents((Observable<Location2>) locations);
    }

    @Override
    default Observable<?> observeUpdates() {
        return boundsStream();
    }
}
