package app.tracker;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import sources.DataSource;

/**
 * Holds a tracker over a data source: ValueSupplier kind 2 makes the tracker from the config and,
 * for a TrackerSource, subscribes it to the source's connection; the subscription lives in
 * disposables.
 */
public class TrackerPresenter {
    public final Object config;
    public final DataSource source;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Tracker tracker;

    public TrackerPresenter(Object config, DataSource source) {
        this.config = config;
        this.source = source;
    }
}
