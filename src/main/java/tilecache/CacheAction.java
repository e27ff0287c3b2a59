package tilecache;

import java.util.Collection;

import io.reactivex.rxjava3.functions.Action;

import app.api.Bounds;
import app.geo.util.Pair2;
import app.suggest.Waypoint;
import app.api2.NotificationId;
import places.cache.NotificationCache;
import places.cache.OrderedRouteCache;
import places.cache.RouteCache;
import places.cache.SavedPlacesStore;
import places.cache.SessionCache;
import places.cache.TrackCache;
import sl.Notification2;

/**
 * One change to an in-memory place cache, run when the Completable that wraps it is subscribed.
 * The kind says which: 10 drops a track from the route cache, 11 maps one id to another in the
 * track cache, 12 drops the ordered route kept under an id, 13 adds saved places (each under its
 * id) and persists them, 14 drops a session entry by id and reports the id to the removal subject.
 * 16 gives saved places their positions (pairs of place id and position; an id the store does not
 * hold is passed over) and persists them.
 * A cache with a subject publishes its values after the change.
 */
public final class CacheAction implements Action {
    public final int kind;
    public final Object cache;
    public final Object value;

    public CacheAction(int kind, Object cache, Object value) {
        this.kind = kind;
        this.cache = cache;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                RouteCache routes = (RouteCache) cache;
                routes.routes.values().remove(value);
                routes.routesSubject.onNext(routes.routes.values());
                return;
            }
            case 11: {
                Pair2<Bounds, Bounds> mapping = (Pair2<Bounds, Bounds>) value;
                ((TrackCache) cache).tracks.put(mapping.first, mapping.second);
                return;
            }
            case 12: {
                OrderedRouteCache routes = (OrderedRouteCache) cache;
                routes.orderedRoutes.remove((Bounds) value);
                routes.routesSubject.onNext(routes.orderedRoutes.values());
                return;
            }
            case 13: {
                SavedPlacesStore store = (SavedPlacesStore) cache;
                for (Waypoint place : (Collection<Waypoint>) value) {
                    store.trackPlace(place.waypointId, place);
                }
                store.persist();
                return;
            }
            case 14: {
                SessionCache sessions = (SessionCache) cache;
                Bounds id = (Bounds) value;
                if (sessions.sessions.remove(id) != null) {
                    sessions.removedSubject.onNext(id);
                }
                return;
            }
            case 15: {
                NotificationCache members = (NotificationCache) cache;
                NotificationId id = (NotificationId) value;
                members.notifications.put(id, new Notification2(id));
                members.notificationsSubject.onNext(members.notifications.values());
                return;
            }
            case 16: {
                SavedPlacesStore store = (SavedPlacesStore) cache;
                for (Pair2<Integer, Integer> position : (Collection<Pair2<Integer, Integer>>) value) {
                    Waypoint place = (Waypoint) store.places.get(position.first);
                    if (place != null) {
                        place.sortIndex = position.second;
                    }
                }
                store.persist();
                return;
            }
            default:
                throw new IllegalArgumentException("CacheAction kind " + kind);
        }
    }
}
