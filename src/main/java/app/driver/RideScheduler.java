/*
 * Sends a ride request built from origin, destination and fare through ApiClient and turns the
 * reply into a Completable, logging any failure on the way.
 */
package app.driver;

import app.api.Bounds;
import app.api2.RideRequest;
import app.client.ApiClient;
import app.dispatch5.ValueFetcher;
import logging.Logger;
import app.navigation.MultiFunction;
import app.repository2.ScheduleRepository;
import app.startup.ErrorHandler;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

public final class RideScheduler implements ScheduleRepository {
    public final Logger log = Logger.forClass(RideScheduler.class);
    public final ApiClient repository;
    public final ValueFetcher client;
    public final Scheduler scheduler;

    public RideScheduler(ApiClient repository, ValueFetcher client, Scheduler scheduler) {
        this.repository = repository;
        this.client = client;
        this.scheduler = scheduler;
    }

    public final Completable scheduleRide(Bounds origin, Bounds destination, double fare) {
        // Only origin goes through the constructor. Destination and fare are set as fields before
        // send, so the request is complete when it is sent.
        RideRequest request = new RideRequest(origin);
        request.destination = destination;
        request.fare = fare;
        Single single = this.repository.send(request);

        final Logger logger = this.log;
        // doOnError only logs through ErrorHandler kind 15, so the error still reaches the
        // subscriber. On success, MultiFunction kind 16 maps the reply to the returned
        // Completable.
        return single.doOnError(new ErrorHandler(logger, 15)).flatMapCompletable(new MultiFunction(16));
    }
}
