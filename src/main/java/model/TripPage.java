package model;

import java.util.ArrayList;

/**
 * A loaded page of the trips list (app.payment.ModelResultFunction 2): its trips, newest first,
 * and the cursor the server gave with them (null when it gave none: no page follows).
 */
public final class TripPage extends ArrayList<Trip> {
    public final Long nextCursor;

    public TripPage(Long nextCursor) {
        this.nextCursor = nextCursor;
    }
}
