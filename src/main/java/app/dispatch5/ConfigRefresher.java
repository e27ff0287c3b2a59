/*
 * Decides when to look up an address for a requested location and runs that lookup as an RxJava
 * chain. refresh is the single entry point. It always records the request and does nothing more
 * while running is false. A null request clears the state and notifies target. While a lookup is
 * in flight, a call only records the request. Otherwise refresh either posts retryTask after a
 * delay based on the last fetch time, the distance from it and whether a result exists, or starts
 * a fetch whose subscription goes into pendingTask. retryTask replays whatever request is newest
 * when it fires.
 */
package app.dispatch5;

import app.api.Address2;
import app.api.Location2;
import app.dispatch.DispatchRunnable;
import clock.Clock;
import app.geo.util.GeoMath;
import app.rxcache.ObservableUtils;
import app.scheduler.TaskScheduler;
import app.session.SessionProcessor;

import errors.ErrorHandler;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.Optional;

import logging.Logger;

import lookup.AddressLookup;

import mapping.MapFunction;

public final class ConfigRefresher {
    public final Logger log = Logger.forClass(ConfigRefresher.class);

    public final TaskScheduler scheduler;
    public final Clock clock;
    public final ValueFetcher fetcher;

    /**
     * Window used when a fetch was recorded but currentResult is null: a call 20000 ms after that
     * fetch waits 40000 ms.
     */
    public final long shortFreshMillis = 60000L;
    /**
     * Window used when the request is at least staleScoreThreshold from lastFetched, or when a
     * nearby result is a day old. A call 30000 ms after the fetch waits 150000 ms.
     */
    public final long longFreshMillis = 180000L;
    /**
     * Window for a request near lastFetched while a result exists: a call 600000 ms after that
     * fetch waits 85800000 ms.
     */
    public final long dayMillis = 86400000L;
    /**
     * Distance cutoff, in GeoMath.distance units, below which a request counts as the same place
     * as lastFetched.
     */
    public final float staleScoreThreshold = 1000.0f;

    /**
     * refresh posts this with a delay. It re-enters refresh with whatever pendingRequest holds
     * when it fires, and never forces.
     */
    public final Runnable retryTask = new Runnable() {
        @Override
        public final void run() {
            refresh(pendingRequest, false);
        }
    };

    /**
     * refresh tells this listener about each address found.
     */
    public AddressListener target;
    /**
     * While false, refresh records the request and returns without fetching, scheduling or
     * clearing anything.
     */
    public boolean running;

    /**
     * Location of the last fetch, whose timestamp drives the delay; a null request clears it.
     */
    public Location2 lastFetched;
    public Location2 pendingRequest;
    /**
     * Subscription of the running lookup; while it is non-null and not disposed, refresh starts
     * nothing new.
     */
    public Disposable pendingTask;
    /**
     * Null selects the one-minute window when a fetch was recorded; a null request also resets it.
     */
    public Address2 currentResult;

    public ConfigRefresher(TaskScheduler scheduler, Clock clock, AddressLookup fetcher) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.fetcher = fetcher;
    }

    /**
     * forceRefresh skips a positive delay, but never an in-flight lookup.
     */
    public final void refresh(Location2 request, boolean forceRefresh) {
        // Stored before the running check, so the latest request is kept even while stopped.
        this.pendingRequest = request;
        if (!this.running) {
            return;
        }

        long delay;

        if (request == null) {
            // Only a previously fetched location makes the listener hear about the clearing.
            boolean isRefreshNeeded = this.lastFetched != null;
            ObservableUtils.disposeQuietly(this.pendingTask);
            this.currentResult = null;
            this.lastFetched = null;
            this.scheduler.removeCallbacks(this.retryTask);
            if (isRefreshNeeded) {
                Optional<Address2> result = Optional.empty();
                this.currentResult = (Address2) result.orElse(null);
                this.lastFetched = null;
                AddressListener target = this.target;
                if (target != null) {
                    AddressListener processor = target;
                    if (isRefreshNeeded) {
                        // update() runs only when hasAddress was false; the view is then handed
                        // currentResult, which is null here.
                        if (!processor.hasAddress) {
                            processor.hasAddress = true;
                            processor.update();
                        }
                        processor.view.showAddress(this.currentResult);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }

        Disposable pendingTask = this.pendingTask;
        // With a lookup still running, the request stays only in pendingRequest and nothing is
        // scheduled.
        if (pendingTask == null || pendingTask.isDisposed()) {
            // Drops any earlier posted retry, so each posting replaces the last and at most one is
            // queued.
            this.scheduler.removeCallbacks(this.retryTask);

            Location2 lastFetched = this.lastFetched;
            // Milliseconds since the last fetch, or 0 when nothing was fetched yet.
            long timeSinceFetch = (lastFetched != null) ? (this.clock.now() - lastFetched.timestamp) : 0L;

            if (lastFetched != null) {
                // A fetch that left no result retries after the short window, whatever the
                // distance.
                if (this.currentResult == null) {
                    long j2 = this.shortFreshMillis;
                    delay = (timeSinceFetch >= j2) ? 0L : j2 - timeSinceFetch;
                } else {
                    float distance = GeoMath.distance(this.pendingRequest, lastFetched);
                    // Near the last location with a result, the day window applies. Past a day the
                    // long-window branch yields 0, since a day exceeds 180000 ms.
                    if (distance < this.staleScoreThreshold) {
                        long j3 = this.dayMillis;
                        if (timeSinceFetch < j3) {
                            delay = j3 - timeSinceFetch;
                        } else {
                            long j4 = this.longFreshMillis;
                            delay = (timeSinceFetch >= j4) ? 0L : j4 - timeSinceFetch;
                        }
                    } else {
                        long j5 = this.longFreshMillis;
                        delay = (timeSinceFetch >= j5) ? 0L : j5 - timeSinceFetch;
                    }
                }
            } else {
                delay = 0;
            }

            // Check if we should wait
            if (delay > 0L && !forceRefresh) {
                this.scheduler.postDelayed(this.retryTask, delay);
                return;
            }

            // Proceed to fetch
            this.pendingRequest = null;

            // The request is converted with GeoMath.toLatLng before the lookup.
            Maybe source = this.fetcher.fetch(GeoMath.toLatLng(request));

            DispatchRunnable apiCallMapper = new DispatchRunnable(12, this);
            source.getClass();
            // doFinally runs the DispatchRunnable once the lookup succeeds, fails, completes empty
            // or is disposed.
            io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally unsafeMaybe = new io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally(source, apiCallMapper);

            ErrorHandler errorHandler = new ErrorHandler(21, this);
            // A lookup error is handed to the ErrorHandler, whose returned Maybe replaces the
            // failed one.
            MaybeOnErrorNext errorResumeMaybe = new MaybeOnErrorNext(unsafeMaybe, errorHandler);

            MapFunction resultMapper = new MapFunction(27);

            Maybe mappedMaybe = new MaybeMap(errorResumeMaybe, resultMapper);

            // An empty completion becomes Optional.empty(), so the chain becomes a Single that
            // always has a value or an error.
            Single defaultSingle = mappedMaybe.defaultIfEmpty(Optional.empty());

            com.appsflyer.internal.a_2 eventHandler = new com.appsflyer.internal.a_2(25, this);
            defaultSingle.getClass();

            // Errors still left at this point are turned into a value by the handler built above,
            // instead of reaching the subscriber.
            SingleOnErrorReturn onAssemblyDoOnEvent = new SingleOnErrorReturn(defaultSingle, eventHandler, null);

            // The subscription is kept in pendingTask, which holds back further fetches until
            // disposed; the TaskDispatcher receives this refresher and the request.
            this.pendingTask = onAssemblyDoOnEvent.subscribe(new TaskDispatcher(4, this, request));
        }
    }
}
