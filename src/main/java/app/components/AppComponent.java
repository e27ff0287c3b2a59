package app.components;

import app.dispatch5.ValueFetcher;
import app.mvp.Dependencies;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The app component as the waypoint screen reads it (WaypointSelectPresenter.onInject): the view
 * context its view is built with, the map's value fetcher and the scheduler of its lookups.
 */
public interface AppComponent {
    Dependencies viewContext();

    ValueFetcher valueFetcher();

    Scheduler scheduler();
}
