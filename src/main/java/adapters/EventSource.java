package adapters;

import app.remote.ApiClient;

import bus.EventBus;

import events.EventType;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The results service's client over the session's event bus (app.matching.ResultRepository's
 * api): a results request is answered by the next results event that the bus delivers.
 */
public final class EventSource extends ApiClient {
    public static final EventType RESULTS = new EventType("results");

    public EventSource(EventBus bus) {
        this(bus, PublishSubject.create());
    }

    private EventSource(EventBus bus, PublishSubject<Object> results) {
        super(request -> results.firstElement());
        bus.subscribe(RESULTS, event -> results.onNext(event.payload));
    }
}
