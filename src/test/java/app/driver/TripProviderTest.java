/*
 * TripProvider wraps a place lookup. searchPlace turns a failed lookup into an empty completion
 * and passes on the address of a successful one unchanged.
 */
package app.driver;

import static org.junit.Assert.assertEquals;

import app.api.Address2;
import app.api.Point;

import io.reactivex.rxjava3.core.Maybe;

import java.io.IOException;

import org.junit.Test;

public class TripProviderTest {

    @Test
    public void aFailedPlaceSearchCompletesEmptyAndAFoundPlaceIsPassedOn() {
        Address2 found = new Address2(new Point(11.55, 104.92));
        TripProvider failing = new TripProvider(point -> Maybe.error(new IOException("offline")));
        TripProvider finding = new TripProvider(point -> Maybe.just(found));

        // The test observer sees no error and no value, only completion.
        failing.searchPlace(new Point(0.0, 0.0)).test().assertNoErrors().assertNoValues().assertComplete();
        assertEquals(found, finding.searchPlace(new Point(0.0, 0.0)).blockingGet());
    }
}
