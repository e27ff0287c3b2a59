package searchflow;

import driversearch.SearchHandler;
import java.util.concurrent.CancellationException;
import java.util.function.Predicate;
import logging.Logger;

/** The search for a driver for an order; CANCELLED is what a search that the user stopped ends with. */
public class DriverSearchHandler extends SearchHandler {
    public static final CancellationException CANCELLED = new CancellationException("Search drivers was cancelled");

    public DriverSearchHandler(Predicate<Object> ownEvents) {
        super(Logger.forClass(DriverSearchHandler.class), ownEvents);
    }
}
