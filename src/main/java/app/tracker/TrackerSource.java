package app.tracker;

import app.tracking.TrackerConnection;

import io.reactivex.rxjava3.core.Observable;

import sources.DataSource;

/**
 * A data source that can also be tracked: its client's event stream, when it has one, feeds a
 * TrackerConnection that is made once (ConnectionFactory kind 0) and kept here.
 */
public abstract class TrackerSource implements DataSource {
    public Observable<Object> client;
    public TrackerConnection connection;
}
