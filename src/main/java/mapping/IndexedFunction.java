package mapping;

import app.route.TripStepBase;

import io.reactivex.rxjava3.functions.Function;

import route.model.RouteItem;

import session.OrderState;

/**
 * Maps one stream value for its owner, by kind. Kind 11: a change of the route list becomes the
 * step's update, its own slot's item as it stands now (null when the list doesn't reach it), as
 * TripStepBase publishes the stored item when it starts.
 */
public final class IndexedFunction implements Function<Object, Object> {
    public final int kind;
    public final Object owner;

    public IndexedFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 11) {
            throw new IllegalStateException("IndexedFunction kind " + kind + " is not known");
        }
        TripStepBase step = (TripStepBase) owner;
        int index = step.getIndex();
        RouteItem item = step.stepData.getItemCount() > index ? step.stepData.getItem(index) : null;
        return new OrderState(step.getActionType(), item);
    }
}
