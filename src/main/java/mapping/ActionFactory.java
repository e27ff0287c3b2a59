package mapping;

import actions.RideAction;

import java.util.function.BiFunction;

/**
 * Builds a screen's intent from its type and payload, by kind: 16 is the ride screen's RideAction
 * (app.ride3.RidePresenter).
 */
public final class ActionFactory implements BiFunction<Object, Object, Object> {

    public final int kind;

    public ActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        if (kind == 16) {
            return new RideAction((RideAction.Type) type, payload);
        }
        throw new IllegalArgumentException("ActionFactory kind " + kind + " is not known");
    }
}
