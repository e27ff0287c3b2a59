/*
 * Exposes an order state's ride streams and settings through RideChannel and builds ride requests.
 * Most getters return the state's subjects as they are, so every caller shares the same instance;
 * three wrap a stream with a map or filter. submitRequest chooses between an immediate request and
 * one that first waits briefly for an exact location fix, and either way registers the
 * subscription with the state's disposables.
 */
package app.ride2;

import app.concurrent.MultiplexCallback;
import app.concurrent.SwitchingCallback;

import app.payment.MultiFunction;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimeoutMaybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimer;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import java.util.Objects;
import java.util.Optional;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.directions.OrderStateSets;

import app.api.Address2;
import app.api.Location2;
import app.api.RideService;

import app.api2.OrderInfo;
import app.api2.RideState;

import app.core.Delegating;
import app.dispatch5.ValueFetcher;
import app.payment2.DisposableItem;
import app.geo.util.GeoMath;
import app.hooks.DisposableHook;
import app.intent.RideIntent;
import logging.Logger;
import app.order.OrderState;
import app.serial.IntentSerializer;
import app.session.RideChannel;
import app.state.Defaults;
import app.steps.RequestStep;

public final class RideMainPresenter extends Delegating<OrderState> implements RideChannel {

    public RideMainPresenter(OrderState managers) {
        super(managers);
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getRideRequests() {
        return ((OrderState) delegate).rideRequests;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getRideStatus() {
        return ((OrderState) delegate).rideStatus;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getDriverUpdates() {
        return ((OrderState) delegate).driverUpdates;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getFareUpdates() {
        return ((OrderState) delegate).fareUpdates;
    }

    @Override
    public final int getSearchRadius() {
        return ((OrderState) delegate).searchRadius;
    }

    @Override
    public final long getTimeoutMillis() {
        return ((OrderState) delegate).timeoutMillis;
    }

    @Override
    public final Single submitRequest(
            RideService rideService,
            RideState rideState,
            RideIntent sampleIntent,
            Location2 intentLocation,
            ValueFetcher valueFetcher,
            Scheduler scheduler
    ) {
        OrderState state = delegate;
        Logger CONFIG = Defaults.LOGGER;
        Set<RideState> transferringStates = OrderStateSets.transferringStates;
        Address2 noAddress = null;
        Single request;
        // The waiting path applies only when the ride state is a transferring state and the
        // intent's own state is not; if both are transferring, or the ride state is not, the
        // request is sent at once.
        if (transferringStates.contains(rideState) && !transferringStates.contains(sampleIntent.state)) {
            Maybe nextExactFix;
            // Without an intent location there is nothing to refine, so the fix is empty and the
            // default below becomes Optional.empty().
            if (intentLocation == null) {
                nextExactFix = Maybe.empty();
            } else {
                Maybe fix = valueFetcher.fetch(GeoMath.toLatLng(intentLocation)).filter(new IntentSerializer(3));
                // Wait for an exact fix, but not more than 5 seconds
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The timer fires once after 5000 ms on the given scheduler; Math.max keeps the
                // delay non-negative.
                MaybeTimer timer = new MaybeTimer(Math.max(0L, 5000L), unit, scheduler);
                Objects.requireNonNull(timer, "timeoutIndicator is null");
                // With no fallback source, the timer firing before the fix ends the Maybe with a
                // TimeoutException.
                MaybeTimeoutMaybe timeout = new MaybeTimeoutMaybe<>(fix, timer, null);
                // Errors accepted by the given predicate complete the Maybe empty instead, which
                // lets the default below take over.
                nextExactFix = new MaybeOnErrorComplete<>(timeout, new MultiplexCallback(26));
            }
            // An emitted fix is mapped to an Optional address; an empty result falls back to the
            // intent location's own coordinates, or to Optional.empty() when there is none.
            Single withDefault = new MaybeMap<>(nextExactFix, new MultiplexCallback(25))
                    .defaultIfEmpty(Optional.ofNullable(intentLocation != null ? new Address2(GeoMath.toLatLng(intentLocation)) : noAddress));
            // The chosen Optional address is passed to RequestStep, whose Single becomes the
            // request.
            request = new SingleFlatMap<>(withDefault, new RequestStep(state, rideService, sampleIntent, 6));
        } else {
            // Direct path: the state sends the request with the intent location's coordinates, or
            // a null address when there is no location.
            request = state.sendRequest(
                    rideService,
                    sampleIntent,
                    intentLocation != null ? new Address2(GeoMath.toLatLng(intentLocation)) : noAddress
            );
        }
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = state.disposables;
        // Each subscription hands its Disposable to DisposableHook together with the state's
        // CompositeDisposable when subscribed.
        return new SingleDoOnSubscribe<>(request, new DisposableHook(26, disposables));
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getStateUpdates() {
        return ((OrderState) delegate).stateUpdates;
    }

    @Override
    public final Observable<DisposableItem> getCancellations() {
        // Each call returns a new derived Observable over the shared cancellations stream.
        return ((OrderState) delegate).cancellations.map(new SwitchingCallback(29));
    }

    @Override
    public final Observable<DisposableItem> getPlaceEvents() {
        return ((OrderState) delegate).placeEvents.filter(new IntentSerializer(8));
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getRouteUpdates() {
        return ((OrderState) delegate).routeUpdates;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getLocationUpdates() {
        return ((OrderState) delegate).locationUpdates;
    }

    @Override
    public final Observable<OrderInfo> getRideHistory() {
        return ((OrderState) delegate).history.map(new MultiFunction(21));
    }
}
