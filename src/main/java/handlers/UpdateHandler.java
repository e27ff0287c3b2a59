package handlers;

import io.reactivex.rxjava3.functions.Consumer;

import app.route.DestinationStep;

import route.model.RouteController;

import session.OrderState;

/**
 * Follows the route updates of a step's stream (DriverSearchStream.orderUpdates), fixed to one
 * kind at construction. Kind 12 (DestinationStep): the destination is locked while the pickup
 * (waypoint 0) has no location, and the destination input's state is shown again after each
 * update, since whether it is focused depends on whether its slot has a location.
 */
public final class UpdateHandler implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public UpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object update) {
        switch (kind) {
            case 12: {
                DestinationStep step = (DestinationStep) target;
                RouteController route = (RouteController) update;
                step.locked = route.getItemCount() == 0 || route.getItem(0) == null || route.getItem(0).getLocation() == null;
                step.uiConsumer.accept(new OrderState(OrderState.Action.SET_DESTINATION_STATE, step.getDestinationState()));
                return;
            }
            default:
                throw new IllegalArgumentException("UpdateHandler kind " + kind);
        }
    }
}
