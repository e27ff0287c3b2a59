package data.repository;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;

import app.api.Point;
import app.geo.util.Pair2;

public interface ScheduleRepository {

    a_2 scheduleTask(long interval, Point key, Pair2 type);

    /**
     * Returns a raw i_2, so the element type is unchecked for callers.
     */
    i_2 observeTask(long interval, Point key);

}
