package presenter;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;

import app.places.PlaceEntry;
import places.cache.PlaceCache;
import places.cache.SessionCache;
import rl.SessionEvent;

/**
 * One addition to an in-memory place cache, run when the Completable that wraps it is subscribed.
 * The kind says which: 13 adds a zone's place entry under its bounds and publishes the entries
 * (tilecache.CacheTask 14 removes one), 14 adds session events under their ids and publishes each
 * new event (tilecache.CacheAction 14 removes one).
 */
public final class PresenterTask implements Action {
    public final int kind;
    public final Object cache;
    public final Object value;

    public PresenterTask(int kind, Object cache, Object value) {
        this.kind = kind;
        this.cache = cache;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                PlaceCache places = (PlaceCache) cache;
                PlaceEntry place = (PlaceEntry) value;
                places.places.put(place.bounds, place);
                places.placesSubject.onNext(places.places.values());
                return;
            }
            case 14: {
                SessionCache sessions = (SessionCache) cache;
                for (SessionEvent event : (List<SessionEvent>) value) {
                    sessions.sessions.put(event.id, event);
                    sessions.sessionsSubject.onNext(event);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("PresenterTask kind " + kind);
        }
    }
}
