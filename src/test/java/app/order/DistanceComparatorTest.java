/*
 * Checks that DistanceComparator orders places nearest first from its origin, regardless of their
 * starting order.
 */
package app.order;

import static org.junit.Assert.assertEquals;

import app.api.Location2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.Place;
import org.junit.Test;

public class DistanceComparatorTest {

    @Test
    public void stopsSortNearestFirstFromTheTripOrigin() {
        Place far = new Place(new Location2(11.60, 104.90, 1L), null);
        Place near = new Place(new Location2(11.56, 104.92, 1L), null);
        Place middle = new Place(new Location2(11.50, 104.92, 1L), null);
        List<Place> stops = new ArrayList<>(Arrays.asList(far, middle, near));

        // From the origin, near is 0.01° of latitude away and middle 0.05°, while far is 0.05° of
        // latitude plus 0.02° of longitude away.
        stops.sort(new DistanceComparator(new Location2(11.55, 104.92, 1L)));

        assertEquals(Arrays.asList(near, middle, far), stops);
    }
}
