package app.navigation;

import domain.LocationService;
import app.source.ContentRepository;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Groups the source of drivers near a point, the passenger's location and a scheduler, each final and set once.
 */
public final class ContentDependencies {
    public final ContentRepository driverSource;
    public final LocationService locationSource;
    public final Scheduler scheduler;

    public ContentDependencies(ContentRepository driverSource, LocationService locationSource, Scheduler scheduler) {
        this.driverSource = driverSource;
        this.locationSource = locationSource;
        this.scheduler = scheduler;
    }
}
