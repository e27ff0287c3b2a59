/*
 * Holds HomePresenter's reactive callbacks for the ride and delivery flow, and the constructor's
 * kind picks the branch that runs. As a Function, kind 0 turns a location into an Observable of
 * match data, trying a stored outbound result before a deferred fetch. Other kinds resolve a card
 * top-up from screen arguments. As a Consumer, it restarts the ride request flow, fills the
 * delivery order draft, stores places, reloads, moves the pickup marker or logs a delivery-order
 * error. As a Predicate, it passes a location only while no location dialog is shown and a pickup
 * place exists.
 */
package app.payment;

import java.util.Iterator;
import java.util.List;

import app.analytics.Analytics;
import callbacks.TopUpCallback;
import dialog.LocationDialog;
import app.dispatch2.TaskDispatcher;
import app.presenter.EventMapper;
import app.ridestate.RideScreenState;
import app.order.OrderState;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import app.refresh.OrderFunctions;
import app.map.route.PickupMapPresenter;
import app.map.view.ViewControl;
import app.map.motion.LocationAnimator;
import app.matching.DeferredFetch;
import app.matching.MatchRepository;
import app.api.Location2;
import route.model.RouteController;
import app.navigation.DeliveryOrderCreator;
import app.navigation.WalletPaymentResolver;
import app.geo.util.Pair2;
import app.model.ModelHolder;
import app.rxcache.StopSignal;
import analytics.events.TripEvents;
import app.geo.util.Strings;
import app.api2.VehicleType;
import views.HomeView;

public final class DeliveryOrderHandler implements Consumer, Function, Predicate {
    public final int kind;
    public final HomePresenter target;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        HomePresenter homePresenter = this.target;
        switch (i) {
            case 0:
                Location2 location2 = (Location2) obj;
                // The cast relies on the presenter's state being an OrderState, whose tracking
                // session supplies the repository for the lookup.
                MatchRepository matchRepository = ((app.order.OrderState) homePresenter.getState()).trackingSession;
                Maybe found = matchRepository.repository.loadOutbound(location2);
                OrderFunctions mapper = new OrderFunctions(7);
                found.getClass();
                // Maps a stored outbound result with OrderFunctions kind 7, and stays empty when
                // nothing was stored.
                Maybe filtered = new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(found, mapper);
                DeferredFetch callable = new DeferredFetch(matchRepository, location2, 0);
                // SingleDefer calls DeferredFetch only if the stored lookup completes empty, so no
                // fetch starts when a stored value exists.
                Single single = filtered.switchIfEmpty(new io.reactivex.rxjava3.internal.operators.single.SingleDefer<>(callable));
                // Both sources are then mapped through TaskDispatcher kind 22 with the same
                // location.
                return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(single, new TaskDispatcher(22, location2)).toObservable();
            default:
                ModelHolder screenArguments = (ModelHolder) obj;
                WalletPaymentResolver walletPaymentResolver = homePresenter.tripRepository;
                TopUpCallback topUpCallback = new TopUpCallback(3, homePresenter);
                EventMapper eventMapper = new EventMapper(6, homePresenter);
                walletPaymentResolver.getClass();
                // resolveCardTopUp is static, so the getClass() call above serves only to reject a
                // null tripRepository; the callbacks are TopUpCallback kind 3 and EventMapper kind
                // 6.
                return WalletPaymentResolver.resolveCardTopUp(screenArguments, topUpCallback, eventMapper);
        }
    }

    @Override
    public final void accept(Object obj) {
        Location2 recentLocation = null;
        int i = this.kind;
        HomePresenter homePresenter = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Readiness is reported false before the old flow stops, and the new flow starts
                // last.
                homePresenter.readySubject.onNext(Boolean.FALSE);
                homePresenter.rideRequestFlow.stop();
                RouteController routeController = homePresenter.navigationStack;
                // Items are removed from the end, one at a time, until the navigation stack is
                // empty, so the new flow starts on a clean stack.
                while (routeController.getItemCount() > 0) {
                    routeController.removeItem(routeController.getItemCount() - 1);
                }
                OrderState orderState = (OrderState) homePresenter.getState();
                // The new flow is built over the emptied stack and the current OrderState, and is
                // kept in rideRequestFlow so the next restart stops it.
                RideScreenState rideScreenState = new RideScreenState(routeController, orderState);
                homePresenter.rideRequestFlow = rideScreenState;
                rideScreenState.start(null);
                return;
            case 1:
                Pair2 placeFilter = (Pair2) obj;
                DeliveryOrderCreator deliveryOrderCreator = homePresenter.dropoffController;
                // The pair holds the vehicle variants first and the target location second.
                List list = (List) placeFilter.first;
                Location2 location2 = (Location2) placeFilter.second;
                deliveryOrderCreator.getClass();
                // If no variant has a non-blank code, the loop leaves the draft unchanged.
                Iterator it = list.iterator();
                // only the first vehicle with a code is used for the order
                while (true) {
                    if (it.hasNext()) {
                        VehicleType.Variant variant = (VehicleType.Variant) it.next();
                        if (Strings.isNotBlank(variant.code)) {
                            deliveryOrderCreator.orderDraft.update(location2, variant.code, variant.bounds);
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Delivery is enabled from the draft's code after the loop, so a code left from an
                // earlier update keeps delivery enabled even when no variant in this list has one.
                boolean deliveryEnabled = Strings.isNotBlank(homePresenter.dropoffController.orderDraft.vehicleCode);
                // isActive is only set to true here, so the button-show event is logged on the
                // first enabled update and not again.
                if (deliveryEnabled && !homePresenter.isActive) {
                    int defaultKind = TripEvents.DEFAULT_KIND;
                    Analytics.logEvent("Delivery_ButtonShow");
                    homePresenter.isActive = true;
                }
                // The enable command is emitted on every update, whether the value is true or
                // false.
                homePresenter.emit(HomeView.Command.ENABLE_DELIVERY_ORDERS, Boolean.valueOf(deliveryEnabled));
                return;
            case 2:
                homePresenter.predefinedPlaces = (List) obj;
                return;
            case 3:
                StopSignal stopSignal = (StopSignal) obj;
                homePresenter.reload();
                return;
            case 4:
                Location2 location = (Location2) obj;
                // The pickup location is stored on the presenter even when it is too old to show
                // on the map.
                homePresenter.pickupLocation = location;
                PickupMapPresenter pickupMapPresenter = homePresenter.bookingFlowController;
                pickupMapPresenter.pickupRoute = location;
                // Example: with now at 10,000,000 ms, a location stamped 8,000,000 is 2,000,000 ms
                // old, which exceeds 1,800,000, so the marker gets null and is hidden.
                boolean visible = false;
                // the marker only shows a location observed within the last 30 minutes
                if (location != null && location.timestamp.longValue() > pickupMapPresenter.clock.now() - 1800000L) {
                    recentLocation = location;
                }
                LocationAnimator marker = pickupMapPresenter.locationItem;
                marker.setState(recentLocation);
                if (recentLocation != null) {
                    visible = true;
                }
                // The view is touched only when visibility changes, and a marker without a view
                // just records the flag.
                if (marker.visible != visible) {
                    marker.visible = visible;
                    ViewControl mapObject = marker.view;
                    if (mapObject != null) {
                        mapObject.setVisible(visible);
                    }
                }
                // refresh(true) runs on every update, whether or not visibility changed.
                pickupMapPresenter.refresh(true);
                return;
            default:
                // In the default kind the value is a Throwable, so this instance serves as an
                // error consumer.
                homePresenter.logger.error("Error on create delivery order", (Throwable) obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        Location2 location2 = (Location2) obj;
        HomePresenter homePresenter = this.target;
        LocationDialog.State state = homePresenter.locationDialog;
        // A shown location dialog blocks the location, and a null dialog state counts as not
        // shown.
        return !(state != null && state.shown) && homePresenter.getPickupPlace().isPresent();
    }

    public DeliveryOrderHandler(HomePresenter homePresenter, int i) {
        this.kind = i;
        this.target = homePresenter;
    }
}
