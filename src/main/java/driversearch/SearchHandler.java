package driversearch;

import java.util.function.Predicate;
import logging.Logger;

/** Handles a driver search's events: which events are its own, and where its failures are logged. */
public class SearchHandler {
    public final Logger logger;
    private final Predicate<Object> ownEvents;

    public SearchHandler(Logger logger, Predicate<Object> ownEvents) {
        this.logger = logger;
        this.ownEvents = ownEvents;
    }

    /** Whether the event belongs to this search. */
    public boolean matches(Object event) {
        return ownEvents.test(event);
    }
}
