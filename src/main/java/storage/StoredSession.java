package storage;

import app.api.Bounds;
import app.api.DeleteProfileResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

import sources.SessionStore;

/**
 * The session kept on the device: the id of its current place (empty until one is saved) and the
 * last status saved. Watchers of the place get the current one and each change; a status watcher
 * gets the saved status, or the first one saved after it asked.
 */
public class StoredSession implements SessionStore {
    public final BehaviorSubject<Optional<Bounds>> location = BehaviorSubject.createDefault(Optional.empty());
    public final BehaviorSubject<DeleteProfileResponse> status = BehaviorSubject.create();

    public void saveLocation(Bounds id) {
        location.onNext(Optional.ofNullable(id));
    }

    public void saveStatus(DeleteProfileResponse saved) {
        status.onNext(saved);
    }

    @Override
    public Observable<Optional<Bounds>> watchLocation() {
        return location;
    }

    @Override
    public Single<DeleteProfileResponse> watchStatus() {
        return status.firstOrError();
    }
}
