package trip;

/**
 * Asks the session's store for a page of past trips: the cursor of the page (-1 for the first
 * page, then one less than the cursor the previous page gave).
 */
public final class LoadTripsRequest {
    public final Long cursor;

    public LoadTripsRequest(Long cursor) {
        this.cursor = cursor;
    }
}
