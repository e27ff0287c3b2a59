/*
 * Runs OrderFlowSteps.buildPickupTimeStep against a BehaviorSubject of state names that the test
 * pushes by hand, with the subject reached through order.orderSession.states.
 */
package ride.flow;

import app.dispatch2.PresenterOptions;
import app.refresh.DriverSearchStream;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import route.model.RouteController;

/**
 * The booking's pickup-time check (booking.BookingSteps.submit): while the timestamps are
 * being requested it waits for the order's states to leave that, and then checks them again.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupTimeStepTest {
    @Test
    public void whileTimestampsAreRequestedTheCheckWaitsAndThenRunsOnTheNewStates() {
        // A BehaviorSubject hands its current set to each new subscriber, so the step sees the
        // requesting state as soon as it is subscribed.
        BehaviorSubject<Set<String>> states = BehaviorSubject.createDefault(names("STATE_TIMESTAMPS_REQUESTING"));
        TestObserver<Void> ok = OrderFlowSteps.buildPickupTimeStep(order(states)).test();
        ok.assertNotComplete();
        states.onNext(names("STATE_SELECT_PICKUP_TIMESTAMP_OK", "STATE_CHECK_SELECTED_PICKUP_TIME_OK"));
        ok.assertComplete();

        // The states go back to requesting before the second step is built, so that step waits
        // again instead of judging the earlier OK states.
        states.onNext(names("STATE_TIMESTAMPS_REQUESTING"));
        TestObserver<Void> failed = OrderFlowSteps.buildPickupTimeStep(order(states)).test();
        states.onNext(names("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED", "STATE_TIMESTAMPS_FAILED"));
        // A pickup that is not selected, together with failed timestamps, ends the step with a
        // PickupTimeException whose errorCode is 1.
        failed.assertError(error -> ((PickupTimeException) error).errorCode == 1);
    }

    private static DriverSearchStream order(BehaviorSubject<Set<String>> states) {
        DriverSearchStream order = new DriverSearchStream(new RouteController(null), null) {
        };
        order.orderSession = new PresenterOptions();
        order.orderSession.states = states;
        return order;
    }

    private static Set<String> names(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }
}
