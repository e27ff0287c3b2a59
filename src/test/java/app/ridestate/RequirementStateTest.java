package app.ridestate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.UnitSystem;
import app.api2.OrderDetails;

import java.util.Optional;

import org.junit.Test;

/** An order is created only once its details, the passenger's decision and the units are known. */
public class RequirementStateTest {

    private static RequirementState state(Optional<OrderDetails> details, Optional<Boolean> decision, UnitSystem units) {
        return new RequirementState(Optional.empty(), details, decision, units);
    }

    @Test
    public void readyOnlyWithDetailsDecisionAndUnitsTheDriverIsNotNeeded() {
        UnitSystem units = UnitSystem.METRIC;
        Optional<OrderDetails> details = Optional.of(new OrderDetails());

        assertTrue(state(details, Optional.of(Boolean.TRUE), units).isReady());
        // a declined decision is still a decision
        assertTrue(state(details, Optional.of(Boolean.FALSE), units).isReady());
        assertFalse(state(Optional.empty(), Optional.of(Boolean.TRUE), units).isReady());
        assertFalse(state(details, Optional.empty(), units).isReady());
        assertFalse(state(details, Optional.of(Boolean.TRUE), null).isReady());
    }
}
