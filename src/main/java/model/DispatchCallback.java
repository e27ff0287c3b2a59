package model;

import java.util.function.Consumer;
import selection.SelectionRelay;

/**
 * The order screen's callbacks, by kind: 13 the stops editor's callback (coordinator.CoordinatorTask
 * kind 1) that gets the index of each edited point and selects it in the order's selection relay;
 * 14 the map controller's callback, holding the order screen (app.order.OrderPresenter).
 */
public final class DispatchCallback implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 13:
                ((SelectionRelay<Long>) target).accept(((Number) value).longValue());
                return;
            default:
                throw new IllegalArgumentException("DispatchCallback kind " + kind);
        }
    }
}
