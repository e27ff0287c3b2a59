package flow;

import app.api.Bounds;
import app.model.EncryptedAnswer;

import bus.EventBus;

import events.Event;
import events.EventType;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import sources.DataSource;

/**
 * The component's data source built on the session's event bus: each kind of server event that
 * the bus routes is forwarded to its stream, and the answers to fetchTrips and submit are the
 * next trips and submit results that the bus delivers.
 */
public final class Actions implements DataSource {
    public static final EventType SCHEDULE = new EventType("schedule");
    public static final EventType TRIPS = new EventType("trips");
    public static final EventType AREAS = new EventType("areas");
    public static final EventType ALERTS = new EventType("alerts");
    public static final EventType ROUTES = new EventType("routes");
    public static final EventType RESET = new EventType("reset");
    public static final EventType SUBMITTED = new EventType("submitted");

    private final PublishSubject<Object> schedule = PublishSubject.create();
    private final PublishSubject<Object> trips = PublishSubject.create();
    private final PublishSubject<Object> areas = PublishSubject.create();
    private final PublishSubject<Object> alerts = PublishSubject.create();
    private final PublishSubject<Object> routes = PublishSubject.create();
    private final PublishSubject<Object> reset = PublishSubject.create();
    private final PublishSubject<Object> submitted = PublishSubject.create();

    /** The session's event bus (di.EventRegistry, over the session that talks to the server). */
    public final EventBus bus;

    public Actions(EventBus bus) {
        this.bus = bus;
        forward(bus, SCHEDULE, schedule);
        forward(bus, TRIPS, trips);
        forward(bus, AREAS, areas);
        forward(bus, ALERTS, alerts);
        forward(bus, ROUTES, routes);
        forward(bus, RESET, reset);
        forward(bus, SUBMITTED, submitted);
    }

    private static void forward(EventBus bus, EventType type, PublishSubject<Object> stream) {
        bus.subscribe(type, (Event event) -> stream.onNext(event.payload));
    }

    @Override
    public PublishSubject<Object> scheduleEvents() {
        return schedule;
    }

    @Override
    public PublishSubject<Object> tripEvents() {
        return trips;
    }

    @Override
    public PublishSubject<Object> areaEvents() {
        return areas;
    }

    @Override
    public PublishSubject<Object> alertEvents() {
        return alerts;
    }

    @Override
    public PublishSubject<Object> routeEvents() {
        return routes;
    }

    @Override
    public PublishSubject<Object> resetEvents() {
        return reset;
    }

    @Override
    public Single<Object> fetchTrips(Bounds trip, Object from, Object to) {
        return trips.firstOrError();
    }

    /**
     * Over the session's bus (di.EventRegistry) the answers go to the server (ContactAnswersRequest),
     * and its answer gives the account's details (the fields it took), on the main thread; over
     * another bus the next submit result that it delivers.
     */
    @Override
    public Single<Object> submit(Bounds id, List<EncryptedAnswer> answers, String signature) {
        if (bus instanceof di.EventRegistry) {
            Single<app.api2.ContactAnswersResponse> sent = ((di.EventRegistry<?>) bus).service.sendSingle(
                    new app.api2.ContactAnswersRequest(id, answers, signature));
            return sent.observeOn(app.schedulers.AppSchedulers.main).map(response -> response.details(id));
        }
        return submitted.firstOrError();
    }

    /**
     * Deletes the card with the id at the server (DeleteCardRequest, over the bus's session): the
     * server's verdict, on the main thread (the cards' cache, the cards screen and the side menu's
     * rows follow it there).
     */
    @Override
    public Single<Object> load(Object cardId) {
        Single<app.api.DeleteCardResponse> sent = ((di.EventRegistry<?>) bus).service.sendSingle(new app.api.DeleteCardRequest((Bounds) cardId));
        return sent.observeOn(app.schedulers.AppSchedulers.main).map(response -> response.result);
    }
}
