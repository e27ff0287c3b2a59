/*
 * Feeds RequestSink a single pickup point and ResultSink a list of drop-off points, both built
 * from PointState values, and reads the one state name each sink reports through
 * observeStateNames.
 */
package sinks;

import static org.junit.Assert.assertEquals;

import app.api.Address2;
import app.api.Waypoint;
import app.dispatch2.PresenterOptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;

/**
 * Booking: the route's points name the states the order screen allows confirming on
 * (a pickup OK with or without an address, drop-offs OK, empty or without an address).
 */
public class RouteSinksTest {

    private static Waypoint waypoint(boolean withAddress) {
        Waypoint waypoint = new Waypoint();
        if (withAddress) {
            waypoint.address = new Address2();
        }
        return waypoint;
    }

    /**
     * blockingFirst takes the names the sink holds right now, so each check sees the latest set.
     */
    private static Set<String> names(app.state.BaseState<?> state) {
        return state.observeStateNames().blockingFirst();
    }

    @Test
    public void pickupStateFollowsItsPoint() {
        RequestSink pickup = new RequestSink(new PresenterOptions());
        assertEquals(Collections.singleton("STATE_PICKUP_WAYPOINT_EMPTY"), names(pickup));

        // PointState's second argument marks the point as resolving, and that wins over having an
        // address.
        pickup.set(new PointState(waypoint(true), true));
        assertEquals(Collections.singleton("STATE_PICKUP_WAYPOINT_RESOLVING"), names(pickup));

        // Not resolving and without an address: the pickup still counts as OK, but is flagged as
        // lacking an address.
        pickup.set(new PointState(waypoint(false), false));
        assertEquals(Collections.singleton("STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS"), names(pickup));

        pickup.set(new PointState(waypoint(true), false));
        assertEquals(Collections.singleton("STATE_PICKUP_WAYPOINT_OK"), names(pickup));
    }

    @Test
    public void dropoffStateLooksAtEveryPoint() {
        ResultSink dropoffs = new ResultSink(new PresenterOptions());
        assertEquals(Collections.singleton("STATE_DROPOFF_WAYPOINTS_OK_EMPTY"), names(dropoffs));

        // One point without an address is enough to mark the whole list.
        dropoffs.set(Arrays.asList(new PointState(waypoint(true), false), new PointState(waypoint(false), false)));
        assertEquals(Collections.singleton("STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS"), names(dropoffs));

        // PointState.EMPTY does not count as missing an address, so next to an addressed point the
        // list is plainly OK.
        dropoffs.set(Arrays.asList(new PointState(waypoint(true), false), PointState.EMPTY));
        assertEquals(Collections.singleton("STATE_DROPOFF_WAYPOINTS_OK"), names(dropoffs));
    }
}
