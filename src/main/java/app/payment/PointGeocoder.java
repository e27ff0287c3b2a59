package app.payment;

import java.util.List;

import app.api.Address2;
import app.api.Waypoint;
import app.dispatch5.ValueFetcher;
import app.geo.util.GeoMath;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The location screen's geocoder (LocationPresenter.geocoder): the address of the first of the
 * waypoints that has a location, as the screen's value fetcher gives it for that point; empty when
 * none has one or the fetcher knows no address.
 */
public final class PointGeocoder implements WaypointGeocoder {
    public final ValueFetcher fetcher;

    public PointGeocoder(ValueFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Maybe<Address2> lookup(List<Waypoint> waypoints) {
        for (Waypoint waypoint : waypoints) {
            if (waypoint != null && waypoint.location != null) {
                return fetcher.fetch(GeoMath.toLatLng(waypoint.location));
            }
        }
        return Maybe.empty();
    }
}
