package listeners;

import io.reactivex.rxjava3.functions.Consumer;

import app.route.DestinationStep;
import app.route.PickupStep;

import session.OrderState;

/**
 * What a route step does with the events it follows, fixed to one kind at construction.
 * Kind 9 (DestinationStep): the destination input was activated (focused, or made the active
 * step); while it is locked (the pickup has no location yet) the pickup input is offered instead, otherwise the destination input's state is shown.
 * Kind 10 (PickupStep): the pickup item changed; once it has a location the step's onPickup runs
 * (StepSequenceController moves on to the destination).
 */
public final class StepEventListener implements Consumer<Object> {
    public final int kind;
    public final Object step;

    public StepEventListener(int kind, Object step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 9: {
                DestinationStep destination = (DestinationStep) step;
                // locked follows the route (handlers.UpdateHandler 12).
                if (destination.locked) {
                    destination.uiConsumer.accept(new OrderState(OrderState.Action.SET_PICKUP_STATE, new OrderState.InputState(true, true)));
                } else {
                    destination.uiConsumer.accept(new OrderState(OrderState.Action.SET_DESTINATION_STATE, destination.getDestinationState()));
                }
                return;
            }
            case 10: {
                PickupStep pickup = (PickupStep) step;
                if (pickup.onPickup != null && pickup.hasStep()) {
                    pickup.onPickup.run();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("StepEventListener kind " + kind);
        }
    }
}
