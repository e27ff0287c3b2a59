/*
 * Builds TaxiOrPassengerState from OrderDetails and checks its currentValue and lastStateName; the
 * third argument picks which field is read, with 0 reading the passenger count and 1 reading the
 * taxi options.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import app.api2.OrderDetails;
import app.api2.OrderOption;
import app.dispatch2.PresenterOptions;

import java.util.Collections;
import java.util.Optional;

import org.junit.Test;

public class TaxiOrPassengerStateTest {

    @Test
    public void aPassengerCountOfZeroOrLessCountsAsNotGiven() {
        OrderDetails details = new OrderDetails();
        // A count of 0 becomes Optional.empty rather than Optional.of(0), and the name takes the
        // EMPTY suffix.
        details.passengersNumber = 0;
        TaxiOrPassengerState none = new TaxiOrPassengerState(details, new PresenterOptions(), 0);
        assertEquals(Optional.empty(), none.currentValue);
        assertEquals("STATE_NUMBER_OF_PASSENGER_OK_EMPTY", none.lastStateName);

        details.passengersNumber = 3;
        // A positive count is held as Optional.of(3), and the suffix-free OK name marks it as
        // given.
        TaxiOrPassengerState three = new TaxiOrPassengerState(details, new PresenterOptions(), 0);
        assertEquals(Optional.of(3), three.currentValue);
        assertEquals("STATE_NUMBER_OF_PASSENGER_OK", three.lastStateName);
    }

    @Test
    public void theTaxiOptionsAreTheOrdersOptionsAndNoneIsAnEmptyList() {
        // With no options in the details, the value is an empty list rather than null, named
        // TAXI_OPTIONS_OK_EMPTY.
        TaxiOrPassengerState none = new TaxiOrPassengerState(new OrderDetails(), new PresenterOptions(), 1);
        assertEquals(Collections.emptyList(), none.currentValue);
        assertEquals("TAXI_OPTIONS_OK_EMPTY", none.lastStateName);

        OrderDetails details = new OrderDetails();
        // OrderOption has no known values yet: one unknown option still makes the list non-empty.
        details.options = Collections.singletonList((OrderOption) null);
        TaxiOrPassengerState one = new TaxiOrPassengerState(details, new PresenterOptions(), 1);
        // The list is passed through as it is, so a single null element is enough to select the
        // non-empty name.
        assertEquals(details.options, one.currentValue);
        assertEquals("TAXI_OPTIONS_OK", one.lastStateName);
    }
}
