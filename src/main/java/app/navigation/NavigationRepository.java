/*
 * Builds the stream of navigation link groups from a driver search stream. It takes updates that
 * carry a result, maps them further for delivery orders, drops consecutive duplicates, and
 * resolves each one through NavigationCallback. It then pairs the latest result with the latest
 * order state and delivers the output on the stored scheduler.
 */
package app.navigation;

import app.api2.TripDetails;
import app.callbacks.NavigationCallback;
import app.payment.SwitchFunction;
import stores.RouteItemBase;
import app.screen.MultiFunctionAdapter;
import app.refresh.DriverSearchStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public final class NavigationRepository {
    // Sentinel compared by identity, meaning that no trip details are available.
    public static final TripDetails EMPTY_TRIP = new TripDetails();
    public final Scheduler scheduler;
    public final RouteItemBase preferences;

    public final Observable loadNavigation(DriverSearchStream stream, boolean isDelivery) {
        Observable filtered;
        if (isDelivery) {
            // The filter keeps only updates with a non-null result. The extra map for delivery is
            // the only difference between the two branches.
            filtered = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(stream.streamAssembler.updates,
                    new LinkGroupCombiner(this)).map(new MultiFunctionAdapter(17));
        } else {
            filtered = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(stream.streamAssembler.updates,
                    new LinkGroupCombiner(this));
        }
        // A repeat is judged by the comparer SwitchFunction(12, this), not by equals.
        // combineLatest emits nothing until both the resolved stream and the order state have
        // produced a value.
        return Observable.combineLatest(new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged<>(filtered,
                io.reactivex.rxjava3.internal.functions.Functions.identity(), new SwitchFunction(12, this)).flatMapMaybe(new NavigationCallback(10, this)),
                stream.observeOrderState(), new LinkGroupCombiner(this)).observeOn(this.scheduler);
    }

    public NavigationRepository(RouteItemBase preferences, Scheduler scheduler) {
        this.preferences = preferences;
        this.scheduler = scheduler;
    }
}
