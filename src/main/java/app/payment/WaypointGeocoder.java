package app.payment;

import app.api.Address2;
import app.api.Waypoint;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

/**
 * Finds the address of waypoints that have a location but no address yet (LocationPresenter's
 * geocoder; CallbackDispatcher 27 fills the picked point's address with it). Empty when no address
 * is known for the points.
 */
public interface WaypointGeocoder {
    Maybe<Address2> lookup(List<Waypoint> waypoints);
}
