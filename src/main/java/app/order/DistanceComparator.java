/*
 * Orders places nearest first by GeoMath distance from a fixed origin, compared with
 * Float.compare; handleIntent uses it to sort the stop points it offers.
 */
package app.order;

import java.util.Comparator;

import app.api.Location2;
import model.Place;

import app.geo.util.GeoMath;

public final class DistanceComparator implements Comparator<Place> {
    public final Location2 origin;

    public DistanceComparator(Location2 origin) {
        this.origin = origin;
    }

    @Override
    public final int compare(Place place, Place otherPlace) {
        Location2 origin = this.origin;
        return Float.compare(GeoMath.distance(place.location, origin), GeoMath.distance(otherPlace.location, origin));
    }
}
