package app.tracking;

import app.location.LocationService;
import app.map.MapEvents;
import app.system.AppClock;
import app.system.SystemMonitor;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.MaybeSubject;

/**
 * The home map's live tracking of the device's location (HomePresenter): the view switches it on
 * and off (HomeAction TRACKING_UPDATE carries an Update). While it is on, a fresh fix is asked for
 * each time it is switched on; completion completes once it has been switched off (the home
 * screen merges it into its stream of location events, HomePresenter.observeLocationEvents).
 */
public final class LiveTrackingUseCase {

    /** The view's switch of live tracking. */
    public static final class Update {
        public final boolean tracking;

        public Update(boolean tracking) {
            this.tracking = tracking;
        }
    }

    public final LocationService locationService;
    public final AppClock clock;
    public final SystemMonitor systemMonitor;
    public final MaybeSubject<MapEvents.Event> done = MaybeSubject.create();

    /** Whether live tracking is on. */
    public boolean tracking;
    /** When live tracking was last switched on (AppClock.elapsedRealtime), -1 before. */
    public long startedAt = -1L;

    public LiveTrackingUseCase(LocationService locationService, AppClock clock, SystemMonitor systemMonitor) {
        this.locationService = locationService;
        this.clock = clock;
        this.systemMonitor = systemMonitor;
    }

    /** Switches live tracking on (asking for a fresh fix) or off (completing completion). */
    public void apply(Update update) {
        if (update.tracking) {
            if (!tracking) {
                tracking = true;
                startedAt = clock.elapsedRealtime();
                locationService.refresh();
            }
        } else if (tracking) {
            tracking = false;
            done.onComplete();
        }
    }

    /** Completes, without a value, once live tracking has been switched off. */
    public Maybe<MapEvents.Event> completion() {
        return done;
    }
}
