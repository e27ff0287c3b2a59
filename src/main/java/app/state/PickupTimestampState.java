package app.state;

import java.util.Optional;

import app.api.Time;

import app.api2.OrderDetails;

import app.dispatch2.OrderTracker;
import app.dispatch2.PresenterOptions;
import app.dispatch2.TaskDispatcher;

import app.geo.util.DelegatingBiFunction;

import org.jetbrains.annotations.NotNull;

import equality.Equality;

public final class PickupTimestampState extends BaseState<Optional<Time>> {

    public PickupTimestampState(OrderTracker dispatch, OrderDetails orderDetails, PresenterOptions store) {
        super(store);

        Time value = null;

        // Any details give a present Time, even with a zero pickup time; only missing details are
        // named NOT_SELECTED.
        if (orderDetails != null) {
            value = new Time(orderDetails.pickupTime, orderDetails.timezoneOffset);
        }

        updateState(Optional.ofNullable(value));

        // The initial value is set before subscribing to later changes from dispatch: each pickup
        // Time the tracker hands on becomes the state's value.
        dispatch.changes.subscribe(this::updateState);
    }

    /**
     * The customer picked a pickup time (its timestamp; null: none picked). The time keeps the
     * time zone offset of the time it replaces.
     */
    public final void update(Long timestamp) {
        Long offset = currentValue != null && currentValue.isPresent() ? currentValue.get().offset : null;
        updateState(timestamp == null ? Optional.empty() : Optional.of(new Time(timestamp, offset)));
    }

    @Override
    public final boolean isSameValue(Optional<Time> left, Optional<Time> right) {
        return Equality.areEqualBy(left, right, new DelegatingBiFunction(1, this));
    }

    @Override
    public final @NotNull String stateName(Optional<Time> value) {
        return value.isPresent() ? "STATE_SELECT_PICKUP_TIMESTAMP_OK" : "STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED";
    }
}
