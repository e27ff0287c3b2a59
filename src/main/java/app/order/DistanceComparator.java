package app.order;

import java.util.Comparator;

import model.GeoPoint;
import model.Place;

import app.geo.util.GeoMath;

/**
 * Orders places by ascending distance from origin. Float.compare gives NaN distances a fixed place
 * after all numbers.
 */
public final class DistanceComparator implements Comparator<Place> {
    public final GeoPoint origin;

    public DistanceComparator(GeoPoint origin) {
        this.origin = origin;
    }

    @Override
    public final int compare(Place place, Place otherPlace) {
        GeoPoint origin = this.origin;
        return Float.compare(GeoMath.distance(place.location, origin), GeoMath.distance(otherPlace.location, origin));
    }
}
