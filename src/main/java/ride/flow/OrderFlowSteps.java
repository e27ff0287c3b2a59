/*
 * Builds the Completable steps of the order flow from the order session's state set, and decides
 * which service options fit the requested payment methods. The ETA and pickup-time steps read the
 * current state set once. Each then either finishes, fails with a coded EtaException or
 * PickupTimeException, or waits for a later set and rebuilds itself through AvailabilityMapper or
 * TaskDispatcher. filterServiceOptions checks the region and search parameters first, then tests
 * each enabled option against the region's services, zones, route details, wallet check and
 * requested payment methods.
 */
package ride.flow;

import app.api.Bounds;
import app.api.Point;
import app.api.PaymentMethodType;
import app.api2.ConfigType;
import app.api2.PricingType;
import app.api2.ServiceStatus;
import app.api2.TripDetails;
import app.api2.VehicleType;
import app.accounts.AccountFilters;
import app.directions.DirectionsUtil;
import app.directions.ReasonKey;
import app.dispatch2.TaskDispatcher;
import app.geo.util.CollectionUtils;
import app.geo.util.GeoMath;
import app.geo.util.Memoize;
import app.geo.util.ListUtils;
import app.navigation.SwitchPredicate;
import app.payment.MultiFunction;
import app.refresh.DriverSearchStream;
import app.rxcache.ObservableUtils;
import app.session.ValueSupplier;
import availability.ServiceChecks;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.core.Completable;
import java.util.Optional;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import logging.Logger;
import org.jetbrains.annotations.NotNull;
import app.stream.RegionState;
import routes.Route;
import app.values.Values;
import wallet.WalletCheck;

public final class OrderFlowSteps {

    public static final Logger LOG = Logger.getLogger(OrderFlowSteps.class);
    /** The same logger under the name the step functions read it by. */
    public static final Logger logger = LOG;

    /**
     * Failure states are checked before the working state, so a set holding both fails at once.
     * Example: a set holding only STATE_ETA_WITH_DRIVERS_WORKING waits for the first later set
     * without that state. AvailabilityMapper kind 0 then calls this method again, and it re-reads
     * the current set rather than the emitted one.
     */
    public static Completable buildEtaStep(final DriverSearchStream context) {
        final Set<String> states = ObservableUtils.blockingGetOrThrow(context.orderSession.states);
        if (states.contains("STATE_ETA_WITH_DRIVERS_FAILED")) {
            return Completable.error(new EtaException(1));
        }
        if (states.contains("STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER")) {
            return Completable.error(new EtaException(2));
        }
        if (states.contains("STATE_ETA_WITH_DRIVERS_WORKING")) {
            // firstOrError makes the step fail if the state stream completes before the working
            // state clears.
            return context.orderSession.states
                    .filter(new FunctionalAdapter(0))
                    .firstOrError()
                    .flatMapCompletable(new AvailabilityMapper(context, 0));
        }

        // A set with none of the ETA states also completes normally.
        return Completable.complete();
    }

    /**
     * Both pickup checks OK gives CompletableEmpty.INSTANCE, and STATE_TIMESTAMPS_REQUESTING builds a chain from later
     * states. Otherwise PickupTimeException codes are: 1 timestamps failed, 2 none offered, 6 one
     * offered, 3 two offered, 4 three or more, 5 selected time not checked OK.
     */
    public static Completable buildPickupTimeStep(final DriverSearchStream context) {
        final Set<String> states = ObservableUtils.blockingGetOrThrow(context.orderSession.states);
        Completable step;
        // This pair is checked before STATE_TIMESTAMPS_REQUESTING, so a set holding all three
        // completes at once.
        if (states.contains("STATE_SELECT_PICKUP_TIMESTAMP_OK")
                && states.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")) {
            step = CompletableEmpty.INSTANCE;
        } else if (states.contains("STATE_TIMESTAMPS_REQUESTING")) {
            final Observable stateStream = context.orderSession.states;
            final MultiFunction filter = new MultiFunction(22);
            // MultiFunction 22 passes the first state set without STATE_TIMESTAMPS_REQUESTING;
            // TaskDispatcher 28 then calls this method again with the new states.
            final Observable filtered = stateStream.filter(filter);
            final TaskDispatcher dispatcher = new TaskDispatcher(28, context);
            step = filtered.firstOrError().flatMapCompletable(dispatcher);
        } else {
            if (states.contains("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED")) {
                // STATE_TIMESTAMPS_OK takes precedence over STATE_TIMESTAMPS_FAILED when both are
                // present.
                if (states.contains("STATE_TIMESTAMPS_OK")) {
                    // Unwraps the tracker's current Optional list of offered times with get, so an
                    // empty Optional here throws NoSuchElementException instead of producing a
                    // step.
                    final List available = (List) ((Optional) Values.current(context.orderTracker)).get();
                    switch (available.size()) {
                        case 0:
                            step = Completable.error(new PickupTimeException(2));
                            break;
                        case 1:
                            step = Completable.error(new PickupTimeException(6));
                            break;
                        case 2:
                            step = Completable.error(new PickupTimeException(3));
                            break;
                        default:
                            step = Completable.error(new PickupTimeException(4));
                            break;
                    }
                } else if (states.contains("STATE_TIMESTAMPS_FAILED")) {
                    step = Completable.error(new PickupTimeException(1));
                } else {
                    // With neither timestamp outcome present, the selected-time check alone
                    // decides, as it does in the branch without
                    // STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED.
                    step = states.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")
                            ? CompletableEmpty.INSTANCE
                            : Completable.error(new PickupTimeException(5));
                }
            } else {
                step = states.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")
                        ? CompletableEmpty.INSTANCE
                        : Completable.error(new PickupTimeException(5));
            }
        }
        return step;
    }

    /**
     * Returns, in input order, the enabled options whose service the region offers near the search
     * center and whose route details accept one of the requested payment methods. Each early exit
     * below returns an empty list, so a missing region, an unavailable region or absent search
     * parameters hide every option.
     */
    @SuppressWarnings("ConstantConditions")
    @NotNull
    public static List<Route> filterServiceOptions(final DriverSearchStream context, final Set<PaymentMethodType> paymentMethods, Collection<Bounds> community, Collection<Route> serviceOptions) {

        if (ListUtils.isNullOrEmpty(serviceOptions)) {
            return Collections.emptyList();
        }

        final RegionState info = AccountFilters.getRegionInfo(context);

        if (info == null || info == RegionState.NONE) {
            return Collections.emptyList();
        }

        // the computed availability is cached on the region info
        if (!(info.available = (Boolean) Memoize.getOrCompute(info.available, new ValueSupplier(14, info)))) {
            return Collections.emptyList();
        }

        final List<Route> result = new LinkedList<>();

        final List<VehicleType.Service> vehicles = info.regionInfo.services;
        final Optional<ReasonKey> searchParams = AccountFilters.getSearchParams(context);
        if (!searchParams.isPresent()) {
            // The missing search parameters are logged as an error, and every option is hidden
            // instead of an exception being thrown.
            LOG.error(new NoSuchElementException("No value present: StreamUtils.getServiceClass"));
            return Collections.emptyList();
        }
        final ReasonKey order = searchParams.get();
        final List drivers = (List) Values.current(context.dataStore);
        final boolean hasOverValueLimit = AccountFilters.hasPositiveLimit(context);
        // The first gateway item's location serves as the search center for the zone check below.
        final Point searchCenter = GeoMath.toLatLng(context.gateway.getItem(0).getLocation());

        for (Route option : serviceOptions) {
            boolean paymentMethodMatches = false;
            // Disabled options are never kept, because paymentMethodMatches stays false for them.
            if (option.enabled) {
                final ConfigType orderKind = order.reason;
                // A null service list or a null requested set drops every option.
                if (vehicles != null && paymentMethods != null) {
                    serviceOptionLoop: {
                        for (final VehicleType.Service detail : vehicles) {
                            // Only the first service whose id equals the option's serviceId is
                            // examined. The break at the end of this block leaves the service loop
                            // whether or not its zones matched.
                            if (detail.id.equals(option.serviceId)) {
                                if (CollectionUtils.anyMatch(detail.zones, new SwitchPredicate(3, searchCenter))) {
                                    Set<PaymentMethodType> paymentMethodHash = new HashSet<>();
                                    final PricingType tripStatus = order.detail;
                                    final WalletCheck walletCheck = new WalletCheck(orderKind, tripStatus);
                                    for (final TripDetails p : (ArrayList<TripDetails>) detail.details) {
                                        // Methods are collected only from details that match the
                                        // order's route kind and pricing and are enabled or
                                        // forced. The wallet check, however, is given every
                                        // detail.
                                        if (DirectionsUtil.matchesRoute(p, orderKind, tripStatus)
                                            && (p.status != ServiceStatus.DISABLED || p.forced)) {
                                            paymentMethodHash.addAll(p.paymentMethodTypes);
                                        }
                                        walletCheck.add(p);
                                    }
                                    final List<PaymentMethodType> methods = new ArrayList<>(paymentMethodHash);
                                    // The option is dropped when no method is accepted or when the
                                    // wallet check fails; the check is passed whether the account
                                    // has a positive limit.
                                    if (methods.isEmpty() || !walletCheck.passes(hasOverValueLimit)) {
                                        break serviceOptionLoop;
                                    }
                                    // The first requested method that the service accepts decides
                                    // the option. With one requested method, a corporate account
                                    // drops it, a credit card keeps it only if ServiceChecks finds
                                    // it available for the current drivers and community, and any
                                    // other method keeps it. With several requested, the outcome
                                    // depends only on the service's methods, so the set's
                                    // iteration order does not matter.
                                    for (final PaymentMethodType method : paymentMethods) {
                                        if (methods.contains(method)) {
                                            if (paymentMethods.size() == 1) {
                                                if (method == PaymentMethodType.CORPORATE_ACCOUNT) {
                                                    break serviceOptionLoop;
                                                }
                                                paymentMethodMatches = method != PaymentMethodType.CREDIT_CARD ||
                                                        ServiceChecks.isAvailable(drivers, community, detail);
                                            } else {
                                                // Example: requested {CREDIT_CARD, CASH} against a
                                                // service accepting only CREDIT_CARD goes to
                                                // ServiceChecks, while against one accepting
                                                // CREDIT_CARD and CASH the option is kept outright.
                                                if (!(methods.size() == 1 && methods.contains(PaymentMethodType.CREDIT_CARD))) {
                                                    paymentMethodMatches = true;
                                                } else {
                                                    paymentMethodMatches = ServiceChecks.isAvailable(drivers, community, detail);
                                                }
                                            }
                                            break serviceOptionLoop;
                                        }
                                    }
                                }
                                break serviceOptionLoop;
                            }
                        }
                    }
                }
            }

            if (paymentMethodMatches) {
                result.add(option);
            }
        }
        // The result is a LinkedList filled in the order of serviceOptions.
        return result;
    }

}
