/*
 * Checks that ChoiceState names its value when it is built and again after each updateState, for a
 * pickup time and for a user decision.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import app.api2.OrderDetails;
import app.dispatch2.PresenterOptions;

import java.util.Optional;

import org.junit.Test;

public class ChoiceStateTest {

    @Test
    public void pickupTimeAndDecisionAreNamedByWhatTheyHold() {
        OrderDetails details = new OrderDetails();
        ChoiceState pickup = new ChoiceState(details, new PresenterOptions(), 1);
        // No pickup time: the order goes as soon as possible.
        assertEquals("STATE_PICKUP_TIME_LOCAL_OK_ASAP", pickup.lastStateName);
        // A stored pickup time, here in epoch milliseconds, switches the name from ASAP to FUTURE.
        pickup.updateState(1_700_000_000_000L);
        assertEquals("STATE_PICKUP_TIME_LOCAL_OK_FUTURE", pickup.lastStateName);

        // The constructor without OrderDetails builds the decision state: it starts as
        // NO_DECISION, and a held FALSE is named CANCEL.
        ChoiceState decision = new ChoiceState(new PresenterOptions());
        assertEquals("STATE_USER_TRIGGER_NO_DECISION", decision.lastStateName);
        decision.updateState(Optional.of(Boolean.FALSE));
        assertEquals("STATE_USER_TRIGGER_CANCEL", decision.lastStateName);
    }
}
