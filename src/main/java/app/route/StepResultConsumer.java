/*
 * Side-effect consumer for PickupStep's RxJava chains, chosen by caseIndex. Case 0 receives a
 * geocode pair and, when its label is empty, inserts a new route item with no data at slot 0.
 * Every other index publishes the current slot-0 item to the step's UI consumer as a pickup edit
 * value.
 */
package app.route;

import io.reactivex.rxjava3.functions.Consumer;

import session.OrderState;

import app.geo.util.Pair2;
import app.geo.util.Strings;

import route.model.RouteItem;
import route.model.RouteController;

public final class StepResultConsumer implements Consumer {
    public final int caseIndex;
    public final PickupStep step;

    public StepResultConsumer(PickupStep step, int caseIndex) {
        this.caseIndex = caseIndex;
        this.step = step;
    }

    @Override
    public final void accept(Object rxInput) {
        switch (caseIndex) {
            case 0:
                Pair2 pair = (Pair2) rxInput;
                // Only an empty label causes an insert; a labelled result leaves the list alone.
                if (Strings.isEmpty((String) pair.first)) {
                    RouteController waypoints = step.stepData;
                    waypoints.insertItem(0, new RouteItem(waypoints, null, null));
                }
                break;
            default:
                OrderState state = new OrderState(OrderState.Action.SET_PICKUP_EDIT_VALUE,
                                                  step.stepData.getItem(0));
                step.uiConsumer.accept(state);
                break;
        }
    }
}
