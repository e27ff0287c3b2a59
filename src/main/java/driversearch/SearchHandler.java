package driversearch;

import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.function.Predicate;
import logging.Logger;

/** Handles a driver search's events: which events are its own, and where its failures are logged. */
public class SearchHandler {
    public final Logger logger;
    /** The search's failures, for the screen to show. */
    public final PublishSubject<Throwable> errors = PublishSubject.create();
    private final Predicate<Object> ownEvents;

    public SearchHandler(Logger logger, Predicate<Object> ownEvents) {
        this.logger = logger;
        this.ownEvents = ownEvents;
    }

    /** Whether the event belongs to this search. */
    public boolean matches(Object event) {
        return ownEvents.test(event);
    }

    /** Hands a failure of the search to the screen. */
    public void reportError(Throwable error) {
        errors.onNext(error);
    }
}
