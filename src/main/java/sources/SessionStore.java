package sources;

import app.api.Bounds;
import app.api.DeleteProfileResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

/**
 * Where repository.SessionRepository reads the session from: the id of its current place (empty
 * when there is none) and its status.
 */
public interface SessionStore {
    Observable<Optional<Bounds>> watchLocation();

    Single<DeleteProfileResponse> watchStatus();
}
