/*
 * Checks three uses of CompositeFunctions, each picked by the number given to its constructor. An
 * instance built with 8 turns a place-details response into a Single that holds the response's
 * address or fails. Instances built with 0 serve as an equality test for pairs and as a tie-break
 * between trips. Each check calls the method directly and reads the result at once, so no
 * scheduler is involved.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.Address2;
import app.api.PlaceDetailsResponse;
import app.geo.util.Pair2;
import io.reactivex.rxjava3.core.Single;
import java.util.Arrays;
import org.junit.Test;
import trips.TripItem;

public class CompositeFunctionsTest {

    @Test
    public void placeDetailsGiveTheAddressOrAnErrorWhenNoneWasFound() {
        PlaceDetailsResponse found = new PlaceDetailsResponse();
        found.address = new Address2();
        // blockingGet gives back the very address object the response holds, which assertSame
        // checks by identity.
        assertSame(found.address, ((Single<?>) new CompositeFunctions(8).apply(found)).blockingGet());

        ((Single<?>) new CompositeFunctions(8).apply(new PlaceDetailsResponse())).test()
                .assertError(e -> "Place details has not been found.".equals(e.getMessage()));
    }

    @Test
    public void pairsMatchOnlyWithEqualListsAndEqualSecondValues() {
        CompositeFunctions matcher = new CompositeFunctions(0);
        Pair2<Object, Object> previous = new Pair2<>(Arrays.asList("a", "b"), "x");
        // A match needs both equal lists and equal second values; changing either part, as the
        // next two lines do, gives false.
        assertTrue(matcher.test(previous, new Pair2<>(Arrays.asList("a", "b"), "x")));
        assertFalse(matcher.test(previous, new Pair2<>(Arrays.asList("a", "c"), "x")));
        assertFalse(matcher.test(previous, new Pair2<>(Arrays.asList("a", "b"), "y")));
    }

    @Test
    public void tiedTripsAreOrderedById() {
        CompositeFunctions tieBreaker = new CompositeFunctions(0);
        // Trip 3 against trip 7 with a third argument of 0 gives a negative result, so the lower
        // id sorts first; with a third argument of 5, as below, the result is that 5 and not the
        // id order.
        assertTrue((Integer) tieBreaker.resolve(new TripItem(3), new TripItem(7), 0) < 0);
        assertEquals(5, tieBreaker.resolve(new TripItem(7), new TripItem(3), 5));
    }
}
