package app.repository2;

import app.api.Bounds;

import io.reactivex.rxjava3.core.Completable;

/**
 * Schedules a ride from one place to another at the given fare (app.driver.RideScheduler sends the
 * request); the Completable ends when the server has taken it.
 */
public interface ScheduleRepository {

    Completable scheduleRide(Bounds origin, Bounds destination, double fare);
}
