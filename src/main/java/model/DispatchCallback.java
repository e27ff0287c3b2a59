package model;

import java.util.function.Consumer;
import selection.SelectionRelay;

/**
 * The order screen's callbacks, by kind: 13 the stops editor's callback (coordinator.CoordinatorTask
 * kind 1) that gets the index of each edited point and selects it in the order's selection relay;
 * 14 the map tracker's UI dispatcher (app.map.route.LocationTrackingPresenter.uiDispatcher), holding
 * the order screen (app.order.OrderPresenter): it runs the work it is handed.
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
            case 14:
                // The order screen's map tracker hands its UI work here; it runs at once.
                ((Runnable) value).run();
                return;
            default:
                throw new IllegalArgumentException("DispatchCallback kind " + kind);
        }
    }
}
