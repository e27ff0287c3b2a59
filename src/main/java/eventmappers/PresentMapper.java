package eventmappers;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Completable;
import presents.Present;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the passenger's presents by id; each received present is stored (a newer one with the same id replaces it). */
public final class PresentMapper {
    public final Map<Bounds, Present> presents = new ConcurrentHashMap<>();

    public Completable mapPresent(Present present) {
        return Completable.fromAction(() -> presents.put(present.id, present));
    }
}
