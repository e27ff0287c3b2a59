package app.api;

import java.util.function.Consumer;

import api.OrderStateReceiver;
import app.analytics.Analytics;
import app.concurrent.MainThreadExecutor;
import app.map.motion.MapOverlay;
import app.map.motion.OverlayItem;
import app.order.OrderRepository;
import app.route.RoutePresenter;
import app.geo.util.MoneyUtils;
import io.reactivex.rxjava3.subjects.Subject;
import session.OrderState;

/**
 * One class for several small callbacks; the kind picks the work:
 * 13 fills the "Trip Paid" analytics event from the order repository (status, paid total);
 * 15 and 17 are a presenter's UI dispatcher: the task is queued to the main thread, never run inline;
 * 16 publishes the location request's progress to the subject;
 * 18 hands the route step's edited state to the route presenter;
 * 20 and 21 add what the map helpers made (route links, the driver marker) to the overlay.
 */
public final class ResponseDebugStringer implements Consumer, OrderStateReceiver {
    public final int kind;
    public final Object target;

    public ResponseDebugStringer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(OrderState state) {
        // Only kind 18 is given as an OrderStateReceiver.
        ((RoutePresenter) target).emitState(state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 13: {
                OrderRepository orderRepository = (OrderRepository) target;
                Analytics.Event event = (Analytics.Event) value;
                event.putValue(orderRepository.getStatus(), "status");
                Money paid = orderRepository.getPaidTotal();
                event.value = MoneyUtils.amount(paid);
                event.currency = MoneyUtils.currency(paid);
                return;
            }
            case 15:
            case 17:
                MainThreadExecutor.INSTANCE.execute((Runnable) value);
                return;
            case 16:
                ((Subject<Object>) target).onNext(value);
                return;
            case 18:
                accept((OrderState) value);
                return;
            case 20:
            case 21:
                ((MapOverlay) target).addItem((OverlayItem) value);
                return;
            default:
                throw new IllegalArgumentException("ResponseDebugStringer kind " + kind);
        }
    }
}
