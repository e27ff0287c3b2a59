/*
 * Dispatch state that passes thirteen sources, flags and options unchanged to DispatchState and
 * keeps one extra stream, the fare, as an Observable of Double.
 */
package app.ridestate;

import io.reactivex.rxjava3.core.Observable;

import dispatch.DispatchFlags;
import dispatch.DispatchState;
import app.dispatch2.PresenterOptions;

import source.Source;

public final class PricingState  extends DispatchState{
    public final Observable<Double> fare;

    public PricingState(
            Source pickupLocationStream,
            Source destinationStream,
            Source routeStream,
            Source confirmApiService,
            Source orderCancellationApiService,
            DispatchFlags dispatchFlags,
            Source creditCardServiceState,
            Source orderStateSource,
            Source trackOrderService,
            Source destinationApiService,
            Source suggestDestinations,
            Source routeHasTraffic,
            PresenterOptions finishDispatcher,
            Observable simplePricingStream
    ) {
        super(pickupLocationStream, destinationStream, routeStream, confirmApiService, orderCancellationApiService, dispatchFlags, creditCardServiceState, orderStateSource, trackOrderService, destinationApiService, suggestDestinations, routeHasTraffic, finishDispatcher);
        // The raw Observable is stored as Observable<Double> without a check; an element of
        // another type fails only when a subscriber uses it as a Double.
        this.fare = simplePricingStream;
    }
}
