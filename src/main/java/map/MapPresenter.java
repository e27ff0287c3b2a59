package map;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The map screen's presenter, as far as its waits go: pendingResult is the request whose result
 * the map waits for; app.dispatch.TaskRunnable kind 19 drops it once the wait has ended.
 */
public final class MapPresenter {
    public Disposable pendingResult;
}
