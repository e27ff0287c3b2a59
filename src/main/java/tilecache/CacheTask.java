package tilecache;

import io.reactivex.rxjava3.functions.Action;

import app.api.Bounds;
import app.api.Location2;
import app.geo.util.Pair2;
import app.places.PlaceEntry;
import app.suggest.Waypoint;
import places.cache.OrderedRouteCache;
import places.cache.PlaceCache;
import places.cache.RouteCache;
import places.cache.SavedPlacesStore;
import places.cache.SessionCache;
import places.cache.TrackCache;
import rl.SessionEvent;
import sl.Track;

/**
 * One change to an in-memory place cache, run when the Completable that wraps it is subscribed.
 * The kind says which: 11 adds a track to the route cache under its id, 12 drops a track mapping, 13 drops a route from the ordered routes, 14 drops
 * a zone's place entry, 15 saves a place (under its id) and persists the saved places, 16 moves the
 * session event kept under the pair's bounds to the pair's location and publishes it (an unknown
 * bounds changes nothing). A cache with a subject publishes its values after the change.
 */
public final class CacheTask implements Action {
    public final int kind;
    public final Object cache;
    public final Object value;

    public CacheTask(int kind, Object cache, Object value) {
        this.kind = kind;
        this.cache = cache;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                RouteCache routes = (RouteCache) cache;
                Bounds id = (Bounds) value;
                routes.routes.put(id, new Track(id));
                routes.routesSubject.onNext(routes.routes.values());
                return;
            }
            case 12: {
                Pair2<Bounds, Bounds> mapping = (Pair2<Bounds, Bounds>) value;
                // Only the mapping to this very value goes; a key mapped elsewhere stays.
                ((TrackCache) cache).tracks.remove(mapping.first, mapping.second);
                return;
            }
            case 13: {
                OrderedRouteCache routes = (OrderedRouteCache) cache;
                routes.orderedRoutes.values().remove(value);
                routes.routesSubject.onNext(routes.orderedRoutes.values());
                return;
            }
            case 14: {
                PlaceCache places = (PlaceCache) cache;
                places.places.remove(((PlaceEntry) value).bounds);
                places.placesSubject.onNext(places.places.values());
                return;
            }
            case 15: {
                SavedPlacesStore store = (SavedPlacesStore) cache;
                Waypoint place = (Waypoint) value;
                store.trackPlace(place.waypointId, place);
                store.persist();
                return;
            }
            case 16: {
                SessionCache sessions = (SessionCache) cache;
                Pair2<Bounds, Location2> move = (Pair2<Bounds, Location2>) value;
                SessionEvent event = (SessionEvent) sessions.sessions.get(move.first);
                if (event != null) {
                    SessionEvent moved = new SessionEvent(event.id, move.second, event.value);
                    sessions.sessions.put(event.id, moved);
                    sessions.sessionsSubject.onNext(moved);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("CacheTask kind " + kind);
        }
    }
}
