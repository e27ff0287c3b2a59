/*
 * Loads card state by sending a StatusRequest built from two bounds and a label over the database
 * connection, and maps the reply through MultiFunction. The constructor registers an EventMapper
 * holding this instance on the connection under key 799. getStateSubject exposes the updates
 * subject.
 */
package status;

import app.api.Bounds;
import app.api.CardState;

import app.cards.data.CardFetcher;

import app.comms.MultiFunction;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.presenter.EventMapper;

import app.backend.Database;

import requests.StatusRequest;

/**
 * Component that requests status information and exposes its update subject.
 */
public final class StatusRequester implements CardFetcher {
    /**
     * A PublishSubject keeps no last value, so subscribers see only the updates emitted after they
     * subscribe.
     */
    public final PublishSubject updates = PublishSubject.create();
    public final Database connection;

    public StatusRequester(final Database connection) {
        this.connection = connection;
        connection.addListener(799, new EventMapper(3, this));
    }

    @Override
    public final Single<CardState> loadCardDetails(final Bounds first, final Bounds second, final String label) {
        final StatusRequest req = new StatusRequest(first, second, label);
        return connection.send(req)
                       .map((io.reactivex.rxjava3.functions.Function) new MultiFunction(23));
    }

    @Override
    public final PublishSubject getStateSubject() { return updates; }
}
