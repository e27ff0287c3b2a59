package adapters;

import app.remote.ApiClient;

import bus.EventBus;

import events.EventType;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The results service's client over the session's event bus (app.matching.ResultRepository's
 * api): a results request asks the server, through the bus's session, for the gateway data of the
 * request's cards (app.api2.GatewayKeysRequest), answered as a results snapshot of their gateway
 * methods; over another bus it is answered by the next results event that the bus delivers.
 */
public final class EventSource extends ApiClient {
    public static final EventType RESULTS = new EventType("results");

    public EventSource(EventBus bus) {
        this(bus, PublishSubject.create());
    }

    private EventSource(EventBus bus, PublishSubject<Object> results) {
        super(request -> bus instanceof di.EventRegistry
                ? ((di.EventRegistry<?>) bus).service.<app.api2.GatewayKeys>sendSingle(new app.api2.GatewayKeysRequest(request.codes))
                        .map(keys -> (Object) new data.Snapshot(keys.methods())).toMaybe()
                : results.firstElement());
        bus.subscribe(RESULTS, event -> results.onNext(event.payload));
    }
}
