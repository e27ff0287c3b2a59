/*
 * Reads session state from the session store: the watched location, a status single, and an active
 * flag derived from the location stream.
 */
package repository;

import app.api.Bounds;
import app.api.DeleteProfileResponse;
import app.usage.DispatchFunction;

import data.SessionState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import sources.SessionStore;

import storage.StoredSession;

public final class SessionRepository implements SessionState {
    public final SessionStore source;

    public SessionRepository(StoredSession cache) {
        this.source = cache;
    }

    @Override
    public Observable<Boolean> isActive() {
        // Each location update is mapped to a Boolean, and distinctUntilChanged drops repeats, so
        // subscribers see only transitions; for example, true, true, false reaches them as true,
        // false.
        Observable mapped = this.watchLocation().map(new DispatchFunction(19));
        return mapped.distinctUntilChanged();
    }

    @Override
    public Observable<Optional<Bounds>> watchLocation() {
        return source.watchLocation();
    }

    @Override
    public Single<DeleteProfileResponse> watchStatus() {
        return source.watchStatus();
    }
}
