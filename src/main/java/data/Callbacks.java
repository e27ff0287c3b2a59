package data;

import app.inapp.ImpressionList;
import app.inapp.ImpressionStore;
import io.reactivex.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import logging.Logger;
import polling.PollRequest;
import polling.Poller;

/**
 * The callbacks of app.dispatch5.TaskDispatcher's streams, picked by kind. 6: once the updated
 * impressions are written, the store's cache serves them. 16: a trip's details, as the trip request
 * gave them, become the trip stream. 2: each answer of a polling is reported (logged) under its
 * request.
 */
public final class Callbacks implements io.reactivex.functions.Action, Consumer<Object>, Function<Object, Observable<Object>> {
    private static final Logger logger = Logger.forClass(Callbacks.class);

    public final int kind;
    public final Object first;
    public final Object second;

    public Callbacks(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((ImpressionStore) first).cache = Maybe.just((ImpressionList) second);
                return;
            default:
                throw new IllegalStateException("Callbacks kind " + kind + " is not an action");
        }
    }

    @Override
    public void accept(Object answer) {
        switch (kind) {
            case 2:
                Poller poller = (Poller) first;
                PollRequest request = (PollRequest) second;
                logger.logFormat("%s answered %s: %s", new Object[] {poller, request, answer});
                return;
            default:
                throw new IllegalStateException("Callbacks kind " + kind + " is not a consumer");
        }
    }

    @Override
    public Observable<Object> apply(Object details) {
        switch (kind) {
            case 16:
                // first is the RideClient the trip (second, a trips.TripRef) was requested from.
                return Observable.just(details);
            default:
                throw new IllegalStateException("Callbacks kind " + kind + " is not a mapping");
        }
    }
}
