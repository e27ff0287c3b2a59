package mvi;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.functions.BiFunction;

import session.OrderState;

/**
 * A screen's reducer of its states (presenter.BasePresenter.reducer), fixed to one kind at
 * construction. Kind 24 is the route screen's (app.route.RoutePresenter): its state is the latest
 * value of each of its actions (session.OrderState), so each new state replaces the value of its
 * action and keeps the others.
 */
public final class DefaultReducer implements BiFunction<Object, Object, Object> {
    public final int kind;

    public DefaultReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object state, Object change) {
        switch (kind) {
            case 24: {
                Map<Object, Object> next = new LinkedHashMap<>();
                if (state != null) {
                    next.putAll((Map<?, ?>) state);
                }
                OrderState update = (OrderState) change;
                next.put(update.action, update.value);
                return Collections.unmodifiableMap(next);
            }
            default:
                throw new IllegalArgumentException("DefaultReducer kind " + kind);
        }
    }
}
