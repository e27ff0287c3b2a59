package data.repository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import app.api.Point;
import app.geo.util.Pair2;

public interface ScheduleRepository {

    Completable scheduleTask(long interval, Point key, Pair2 type);

    /**
     * Returns a raw Maybe, so the element type is unchecked for callers.
     */
    Maybe observeTask(long interval, Point key);

}
