/*
 * Serves as one Rx callback object for OrderOptionsPresenter, where kind picks which branch runs
 * when a value arrives. As a Consumer it applies incoming values to the presenter: it confirms,
 * rebuilds per-reason availability and routes, stores prices, reason options and route points,
 * selects drivers, shows progress and logs errors. As a Function it turns a chosen card into a
 * Completable that refreshes pricing suggestions, or turns wallet trip parameters into an
 * availability check. Branches read and write the presenter's fields directly, so handlers built
 * for the same presenter share its state.
 */
package app.payment;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.Point;
import app.api2.DriverInfo;
import app.api2.WalletTripAvailabilityParams;
import app.availability.ReasonAvailability;
import app.availability.WalletAvailability;
import app.directions.DirectionsUtil;
import app.directions.ReasonKey;
import app.dispatch.SendException;
import app.drivers.DriverEntry;
import app.geo.util.Pair2;
import app.geo.util.GeoMath;
import app.geo.util.ListUtils;
import app.geo.util.Pair2;
import logging.Logger;
import logging.Logger;
import app.order.OrderState;
import app.routes.model.Route;
import app.payment2.CardDisplay;
import app.payment2.MessageWrapper;
import app.refresh.DriverSearchStream;
import app.states.TariffState;
import app.values.Values;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import ride.flow.OrderFlowSteps;
import route.model.RouteList;

public final class WalletBalanceHandler
    implements Consumer, Function {

    /**
     * Selects the branch in accept or apply. accept uses 0 to 7 and handles any other value as an
     * error; apply uses 0 and treats every other value as wallet parameters.
     */
    public final int kind;
    public final OrderOptionsPresenter presenter;

    public WalletBalanceHandler(OrderOptionsPresenter optionsPresenter, int i) {
        this.kind = i;
        this.presenter = optionsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        OrderOptionsPresenter optionsPresenter = this.presenter;
        int i = this.kind;
        Long noDriverId = null;
        int i2 = 0;

        switch (i) {
            case 0: {
                Boolean bool = (Boolean) obj;
                // Only a true value moves the flow on; false is ignored.
                if (bool.booleanValue()) {
                    optionsPresenter.proceed();
                }
                break;
            }

            case 1: {
                Pair2 filter = (Pair2) obj;
                Optional optional = (Optional) filter.first;
                Set set = (Set) filter.second;
                HashMap hashMap = optionsPresenter.availabilityByReason;
                // Both maps are cleared before refilling, so reasons that vanished from the new
                // result keep no stale availability or route.
                hashMap.clear();
                HashMap hashMap2 = optionsPresenter.routeByReason;
                hashMap2.clear();


                if (optional.isPresent()) {

                    // Reasons absent from the availability map get no entry in either map.
                    HashMap availabilityMap = ((WalletAvailability) optional.get()).byReason(set);

                    for (Pair2 pair2 : ListUtils.orEmpty(optionsPresenter.reasonOptions)) {
                        ReasonKey directionsReason = (ReasonKey) pair2.first;
                        ReasonAvailability clxcsAnalytics = (ReasonAvailability) availabilityMap.get(directionsReason);

                        if (clxcsAnalytics != null) {

                            hashMap.put(directionsReason,
                                new TariffState.Availability(clxcsAnalytics.primaryText, clxcsAnalytics.secondaryText, clxcsAnalytics.enabled, false));
                            app.api.Route route = clxcsAnalytics.route;

                            // A missing API route is stored as an explicit null, which differs
                            // from a reason that has no entry.
                            hashMap2.put(directionsReason, route != null ? new Route(route) : null);

                        }
                    }

                } else {

                    // With no availability result, every reason is marked disabled with the final
                    // flag true and no texts, and the route map stays empty.
                    for (Pair2 pair22 : ListUtils.orEmpty(optionsPresenter.reasonOptions)) {
                        hashMap.put((ReasonKey) pair22.first, new TariffState.Availability(null, null, false, true));
                    }
                }
                // The three updates run after both maps are rebuilt, so each of them sees the same
                // result.
                optionsPresenter.updateOptions();
                optionsPresenter.updateAvailability();
                optionsPresenter.updateRoutes();
                break;
            }

            case 2:
                optionsPresenter.priceMap = (Map) obj;
                optionsPresenter.updateOptions();
                break;

            case 3: {
                Boolean bool2 = (Boolean) obj;
                // Any live driver search subscription is disposed first, so the old search stops
                // feeding selectDriver before a new one can start.
                Disposable subscription = optionsPresenter.driverSubscription;
                if (subscription != null && !subscription.isDisposed()) {
                    optionsPresenter.driverSubscription.dispose();
                }
                if (bool2.booleanValue()) {
                    optionsPresenter.selectDriver(null);
                } else {
                    // On false, progress states are followed by a kind-6 handler whose results
                    // pick the driver. The subscription is kept in driverSubscription, for
                    // disposal next time, and also in subscriptions.
                    Disposable[] driverSubscriptions = {
                        optionsPresenter.driverSubscription =
                            optionsPresenter.driverSearchStream.progress.states.subscribe(new WalletBalanceHandler(optionsPresenter, 6))
                    };
                    optionsPresenter.subscriptions.addAll(driverSubscriptions);
                }
                break;
            }

            case 4:
                optionsPresenter.reasonOptions = (List) obj;


                // Keeps the current reason when it is still offered with the same tariff codes,
                // reselects it at its new index when its codes changed, and falls back to index 0
                // when it is gone. For example, options [A, B] with B selected and unchanged call
                // nothing, while with C selected selectReason(0) runs.
                if (ListUtils.isNotEmpty(optionsPresenter.reasonOptions)) {
                    int i3 = 0;
                    while (true) {
                        if (i3 >= optionsPresenter.reasonOptions.size()) {
                            optionsPresenter.selectReason(0);
                            break;
                        } else if (((ReasonKey) optionsPresenter.reasonOptions.get(i3).first).equals(optionsPresenter.selectedReason)) {
                            List list3 = (List) optionsPresenter.reasonOptions.get(i3).second;

                            if (!DirectionsUtil.toCodeSet(list3).equals(DirectionsUtil.toCodeSet(optionsPresenter.selectedTariffs))) {
                                optionsPresenter.selectReason(i3);
                            }
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                optionsPresenter.updateOptions();
                break;

            case 5: {
                // Converts each route item to a LatLng point. A single null point discards the
                // whole list and emits an empty one: three items with the second unresolvable emit
                // []. A null route also emits []. The full list is emitted, and the method
                // returns, only when every point converts.
                optionsPresenter.resetRoute();
                RouteList routeList = optionsPresenter.driverSearchStream.gateway;
                List list;

                if (routeList != null) {
                    int itemCount = routeList.getItemCount();
                    ArrayList points = new ArrayList<>(itemCount);
                    list = points;
                    while (true) {
                        if (i2 >= itemCount) {
                            optionsPresenter.routePointsSubject.onNext(list);
                            return;
                        }
                        Point point = GeoMath.toLatLng(routeList.getItem(i2).getLocation());
                        if (point == null) {
                            optionsPresenter.log.warn("Null point in route.");
                            break;
                        }
                        points.add(point);
                        i2++;
                    }
                }
                // Without a route, or when a point is missing, an empty route is emitted.
                list = Collections.emptyList();
                optionsPresenter.routePointsSubject.onNext(list);
                break;
            }

            case 6: {
                Pair2 pair22 = (Pair2) obj;

                MessageWrapper wrapper = (DriverEntry) pair22.first;
                // A pair with no entry selects no driver (null); otherwise the driver's numeric id
                // is boxed and passed on.
                Long valueOf = wrapper != null ? Long.valueOf(((DriverInfo) wrapper.message).id) : noDriverId;
                optionsPresenter.selectDriver(valueOf);
                break;
            }

            case 7:
                optionsPresenter.postCommand(TariffState.Command.SHOW_PROGRESS, Boolean.TRUE);
                break;

            default: {
                Throwable th = (Throwable) obj;
                Logger logger = optionsPresenter.log;
                // Queue aborts are logged at info level only and show nothing. Any other failure
                // is logged as an error and the balance validation error is shown.
                if (SendException.isQueueAbort(th)) {
                    logger.info("Error on wallet balance validation.", th);
                } else {
                    logger.error("Error on wallet balance validation.", th);
                    optionsPresenter.postAction(TariffState.Command.SHOW_WALLET_BALANCE_VALIDATION_ERROR);
                }
                break;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        OrderOptionsPresenter optionsPresenter = this.presenter;
        int i = this.kind;
        switch (i) {
            case 0: {
                CardDisplay card = (CardDisplay) obj;
                Completable completable;
                // A pending card fails the Completable with an error. Otherwise the wallet ids
                // accepted for the card's description become the pricing suggestions.
                if (!card.isAcceptedPending()) {
                    HashSet availableWallets = optionsPresenter.walletResolver.acceptedIds(card.cardDescription());
                    ArrayList suggestions = new ArrayList<>(availableWallets);
                    Logger log = OrderFlowSteps.LOG;
                    DriverSearchStream driverSearchStream = optionsPresenter.driverSearchStream;
                    // The emptiness check reads the pricing state before it is updated, so a new
                    // driver search starts only when no suggestions were present yet.
                    if (ListUtils.isNullOrEmpty((List) Values.current(driverSearchStream.pricingState))) {
                        driverSearchStream.researchDrivers();
                    }
                    driverSearchStream.pricingState.updateState(suggestions);
                    completable = io.reactivex.rxjava3.core.Completable.complete();
                } else {
                    Throwable error = new Throwable("Added pending card, which can't be used right now");
                    completable = io.reactivex.rxjava3.core.Completable.error(error);
                }
                return completable;
            }
            default: {
                WalletTripAvailabilityParams walletTripAvailabilityParams = (WalletTripAvailabilityParams) obj;
                List transaction = walletTripAvailabilityParams.wallets;
                boolean noWallets;
                // A null wallet list counts as empty, and an empty list yields a failed Single
                // with IllegalArgumentException instead of calling the order state.
                if (transaction == null) {
                    transaction = new ArrayList<>();
                }
                noWallets = transaction.isEmpty();
                if (!noWallets) {
                    return ((OrderState) optionsPresenter.getState()).checkWalletAvailability(walletTripAvailabilityParams);
                }
                return Single.error(new IllegalArgumentException("Empty WalletTripAvailabilityParams"));
            }
        }
    }
}
