/*
 * Checks GeoMath's ellipsoid distance, its bounding box of points, how it wraps positions past a
 * pole, and the accuracy it gives to a location built from an address marker.
 */
package app.geo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.api.Address2;
import app.api.Location2;
import app.api.LocationSource;
import app.api.Point;
import app.api.Span;
import app.api.Square;
import java.util.Arrays;
import org.junit.Test;

public class GeoMathTest {

    @Test
    public void distanceIsMetresOnTheEllipsoid() {
        // One degree of longitude on the equator of WGS84.
        float d = GeoMath.distance(new Location2(0.0, 0.0, 1L), new Location2(0.0, 1.0, 1L));
        // Half a metre of tolerance allows for float rounding.
        assertEquals(111319.49f, d, 0.5f);
    }

    @Test
    public void boundingBoxSkipsNullsAndCentresOnTheSpan() {
        // The null is skipped. The centre is the midpoint (10+20)/2 = 15 and (100+104)/2 = 102,
        // and the span is max minus min: 10 and 4.
        Square box = GeoMath.boundingBox(Arrays.asList(new Point(10.0, 100.0), null, new Point(20.0, 104.0)));
        assertEquals(15.0, box.point.latitude, 1e-9);
        assertEquals(102.0, box.point.longitude, 1e-9);
        assertEquals(10.0, box.span.latitude, 1e-9);
        assertEquals(4.0, box.span.longitude, 1e-9);
        // A list holding only nulls gives no box.
        assertNull(GeoMath.boundingBox(Arrays.asList((Point) null)));
    }

    @Test
    public void crossingThePoleMirrorsLatitudeAndTurnsLongitude() {
        // Going 20 further from 80 passes the pole: 100 mirrors back to 80, and longitude 10
        // turned half a circle wraps to -170.
        Point p = GeoMath.normalizeLatLng(80.0, 10.0, 20.0, 0.0);
        assertEquals(80.0, p.latitude, 1e-9);
        assertEquals(-170.0, p.longitude, 1e-9);
    }

    @Test
    public void markerAccuracyComesFromBoundsThenHouseNumber() {
        Address2 withBounds = new Address2(new Point(0.0, 0.0));
        withBounds.bounds = new Square(new Point(0.0, 0.0), new Span(0.0, 2.0));
        withBounds.houseNumber = "7";
        Location2 fromBounds = GeoMath.createFromMarker(withBounds, 50f);
        // Half the box: from the south-west corner (0, -1) to the centre.
        assertEquals(111319.49f, fromBounds.accuracy, 0.5f);
        // The bounds win over the house number.
        assertEquals(LocationSource.ADDRESS, fromBounds.source);

        Address2 house = new Address2(new Point(1.0, 1.0));
        house.houseNumber = "7";
        // With a house number and no bounds the accuracy is 0, and with neither the given default
        // of 50 is used.
        assertEquals(0f, GeoMath.createFromMarker(house, 50f).accuracy, 0f);
        assertEquals(50f, GeoMath.createFromMarker(new Address2(new Point(1.0, 1.0)), 50f).accuracy, 0f);
    }
}
