package app.dispatch2;

import app.api.Time;
import app.state.PickupTimestampState;

import dispatch.DispatchFlags;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;
import java.util.Set;

/**
 * The order form's pickup-time field as the order's assembler reads it (PricingState's
 * DispatchFlags): the pickup time held by the form's pickup-time state (basket), and its state
 * names with the tracker's check of that time; the tracker and the options are the order stream's that the state belongs to.
 */
public final class OrderCommands implements DispatchFlags {
    public final OrderTracker tracker;
    public final PickupTimestampState basket;
    public final PresenterOptions options;

    public OrderCommands(OrderTracker tracker, PickupTimestampState basket, PresenterOptions options) {
        this.tracker = tracker;
        this.basket = basket;
        this.options = options;
    }

    /**
     * The field's state names with the tracker's check of the selected pickup time
     * (STATE_CHECK_SELECTED_PICKUP_TIME_OK, which the order screen's booking checks read).
     */
    @Override
    public Observable<Set<String>> observeStateNames() {
        return Observable.combineLatest(basket.observeStateNames(), tracker.observeStateNames(), (field, check) -> {
            Set<String> names = new java.util.HashSet<>(field);
            names.addAll(check);
            return names;
        });
    }

    @Override
    public Observable<Optional<Time>> observeValue() {
        return basket.observeValue();
    }
}
