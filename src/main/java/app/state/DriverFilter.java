package app.state;

import app.localization.LocalizationManager;
import app.presenter2.LocationBasePresenter;
import io.reactivex.rxjava3.core.Scheduler;
import ride.strategy.RideStrategyViewModel;

import java.util.List;

/**
 * The passenger's session actor as the screens and streams see it (the session's service; the
 * message queue that driver searches go through). Its global places are the saved places shared
 * by every profile of the session, read from storage on first use.
 */
public abstract class DriverFilter<TLocalizationManager extends LocalizationManager> extends LocationBasePresenter<TLocalizationManager> {

    public DriverFilter(Scheduler scheduler, RideStrategyViewModel viewModel) {
        super(scheduler, viewModel);
    }

    /** The session's data services (the match repository the route point lookups go through); set by whoever builds the session. */
    public app.components.DataComponent services;

    /** The session's component graph (the card screens build their view models from it); set by whoever builds the session. */
    public di.ComponentImpl component;

    /** Where the session reports a failed read of what it keeps (app.ride2.PlacesCache). */
    public final logging.Logger errors = logger;

    /** What the session keeps under key (its cache), or null when it keeps nothing there. */
    public final Object restore(String key) {
        return cache == null ? null : cache.get(key);
    }

    /** The session's global places: loaded once (loaded stays true after a failed read), then kept. */
    public final class GlobalPlaces {
        public final DriverFilter outer = DriverFilter.this;
        public boolean loaded;
        public List places;
    }
}
