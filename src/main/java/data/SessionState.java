/*
 * Exposes session streams: a Boolean flag, an optional Bounds where an empty Optional means none,
 * and one DeleteProfileResponse.
 */
package data;

import app.api.Bounds;
import app.api.DeleteProfileResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

public interface SessionState {
    Observable<Boolean> isActive();

    Observable<Optional<Bounds>> watchLocation();

    Single<DeleteProfileResponse> watchStatus();
}
