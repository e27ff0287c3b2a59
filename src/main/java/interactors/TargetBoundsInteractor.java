package interactors;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Looks up targets (an area's bounds, a route) by id among those it was given. */
public final class TargetBoundsInteractor {
    public final Map<Bounds, Object> targets = new ConcurrentHashMap<>();

    public void put(Bounds id, Object target) {
        targets.put(id, target);
    }

    public Single<TargetResult> load(Bounds id) {
        return Single.fromCallable(() -> new TargetResult(id, targets.get(id)));
    }
}
