/*
 * Runs one step of the create-order chain, chosen by index. Index 0 turns the loaded vehicle type
 * into the presenter's pickupValid, dropoffValid and fareReady flags, shows the availability state
 * and returns a Boolean eligibility. Any other index takes that Boolean and returns a Completable.
 * When eligible, the Completable puts the pickup item back on the route; otherwise it hides the
 * item and clears the cost. CreateOrderFlow runs index 0 through map and then index 1 through
 * flatMapCompletable, so the second step always receives the first step's result.
 */
package app.order;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.accounts.AccountFilters;
import app.accounts.AccountUtils;
import app.api.Location2;
import app.api.Point;
import app.api2.TripDetails;
import app.api2.VehicleType;
import app.availability.AvailabilityState;
import app.geo.util.GeoMath;
import app.geo.util.ListUtils;
import logging.Logger;
import app.refresh.OrderFunctions;
import app.services.ServiceCodes;
import app.view.ViewCommand;
import route.model.RouteController;
import route.model.RouteItem;

public final class CreateOrderMapper implements Function {
    /**
     * Chooses the branch in apply: 0 for the vehicle-type step, and any other value for the
     * Boolean step.
     */
    public final int index;
    public final OrderPresenter presenter;
    public final Location2 order;

    public CreateOrderMapper(OrderPresenter orderPresenter, Location2 location2, int i) {
        this.index = i;
        this.presenter = orderPresenter;
        this.order = location2;
    }

    @Override
    public final Object apply(Object obj) {
        Object result;
        boolean eligible = false;
        switch (this.index) {
            case 0:
                VehicleType vehicleType = (VehicleType) obj;
                OrderPresenter orderPresenter = this.presenter;
                Location2 currentOrder = this.order;
                ArrayList availableItems = AccountUtils.buildAvailableItems(GeoMath.toLatLng(currentOrder), vehicleType);
                List list = AccountFilters.filterByAvailability(orderPresenter.session, availableItems);
                Set<String> selectedServices = orderPresenter.selectedServices;
                Logger logger = ServiceCodes.LOG;
                Set offeredServices = new HashSet();
                // The offered set is the union of service codes over all filtered trips, and the
                // HashSet merges duplicate codes.
                for (Iterator iterator = ListUtils.orEmpty(list).iterator(); iterator.hasNext();) {
                    TripDetails tripDetails = (TripDetails) iterator.next();
                    offeredServices.addAll(tripDetails.serviceCodes);
                }
                // This requires an exact match: selected {A} against offered {A, B} gives false.
                orderPresenter.pickupValid = selectedServices.equals(offeredServices);
                orderPresenter.dropoffValid = ServiceCodes.toCodeSet(orderPresenter.options).equals(ServiceCodes.toCodeSet(list));
                Point point = GeoMath.toLatLng(currentOrder);
                AvailabilityState availabilityState = AvailabilityState.AVAILABLE_ONLY_THIRD_PARTY;
                AvailabilityState availabilityState2 = AvailabilityState.AVAILABLE;
                boolean hasRoute = orderPresenter.hasRoute;
                // The checks run in this order: UNKNOWN when no vehicle type is loaded,
                // NOT_AVAILABLE when no flag matches at the order point,
                // AVAILABLE_ONLY_THIRD_PARTY for a third-party-only type, and AVAILABLE otherwise.
                AvailabilityState availability = vehicleType == null ? AvailabilityState.UNKNOWN : !AccountUtils.hasMatchingFlag(point, vehicleType, hasRoute) ? AvailabilityState.NOT_AVAILABLE : vehicleType.thirdPartyOnly ? availabilityState : availabilityState2;
                // Either available state allows a fare; UNKNOWN and NOT_AVAILABLE clear fareReady.
                orderPresenter.fareReady = availability == availabilityState2 || availability == availabilityState;
                orderPresenter.sendCommand(ViewCommand.Kind.SHOW_SERVICE_AVAILABILITY, availability);
                orderPresenter.updateRouteSelection();
                orderPresenter.updateConfirmAllowed();
                // Eligibility needs both validity flags set above and a matching flag, so a
                // third-party-only type still qualifies when all three hold.
                if (this.presenter.dropoffValid && this.presenter.pickupValid && AccountUtils.hasMatchingFlag(GeoMath.toLatLng(this.order), vehicleType, hasRoute)) {
                    eligible = true;
                }
                result = eligible;
                break;
            default:
                // This Boolean is the eligibility returned by index 0. It is pushed to
                // enabledSubject before the route controller changes.
                Boolean bool = (Boolean) obj;
                OrderPresenter orderPresenter2 = this.presenter;
                boolean z = bool.booleanValue();
                orderPresenter2.enabledSubject.onNext(Boolean.valueOf(z));
                RouteController routeController = orderPresenter2.mapMarkers;
                Location2 location2 = this.order;
                if (z) {
                    // The pickup is shown again from here on.
                    routeController.itemHidden = false;
                    RouteItem routeItem = routeController.createItemAt(GeoMath.toLatLng(location2));
                    // Position 0 puts the new pickup item ahead of any items the controller
                    // already holds.
                    routeController.insertItem(0, routeItem);
                    Maybe<RouteItem> itemSource;
                    // A ready item is emitted at once; otherwise the stream waits on
                    // its updates subject.
                    if (routeItem.isReady()) {
                        itemSource = Maybe.just(routeItem);
                    } else {
                        MaybeSubject<RouteItem> updates = routeItem.updates;
                        // The subject is created once and stored on the item, so a later emission
                        // on routeItem.updates reaches this waiting stream.
                        if (updates == null) {
                            updates = MaybeSubject.create();
                            routeItem.updates = updates;
                        }
                        itemSource = updates;
                    }
                    // OrderFunctions(24) turns the emitted item into a Completable; if the Maybe
                    // completes empty, the result completes without calling it.
                    result = new MaybeFlatMapCompletable<>(itemSource, new OrderFunctions(24));
                } else {
                    // When not eligible, the item is marked hidden, null clears the current-item
                    // view, the cost is blanked, and the step completes at once.
                    routeController.itemHidden = true;
                    orderPresenter2.sendCommand(ViewCommand.Kind.SHOW_CURRENT_ITEM, null);
                    orderPresenter2.showCost(Optional.empty());
                    result = io.reactivex.rxjava3.core.Completable.complete();
                }
                break;
        }
        return result;
    }
}
