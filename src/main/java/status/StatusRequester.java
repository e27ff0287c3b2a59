package status;

import app.api.Bounds;
import api.StatusResult;

import app.cards.data.CardFetcher;

import app.comms.MultiFunction;

import io.reactivex.rxjava3.core.s_2;
import io.reactivex.rxjava3.subjects.d_2;

import app.presenter.EventMapper;

import network.ApiConnection;

import requests.StatusRequest;

/**
 * Component that requests status information and exposes its update subject.
 */
public final class StatusRequester implements CardFetcher {
    /**
     * getStateSubject returns this same subject on every call.
     */
    public final d_2 updates = new d_2<>();
    public final ApiConnection connection;

    public StatusRequester(final ApiConnection connection) {
        this.connection = connection;
        // Registration happens in the constructor, so each new instance registers its own mapper
        // under 799 with the connection.
        connection.register(799, new EventMapper(3, this));
    }

    @Override
    public final s_2<StatusResult> loadCardDetails(final Bounds first, final Bounds second, final String label) {
        // One request per call, built from both bounds and the label.
        final StatusRequest req = new StatusRequest(first, second, label);
        return connection.request(req)
                       .q(new MultiFunction(23));
    }

    @Override
    public final d_2 getStateSubject() { return updates; }
}
