/*
 * Works out, for an order stream, which tariffs and payment gateway ids the current region offers.
 * The region snapshot comes from getRegionInfo, which blocks until the order observable yields its
 * first item. getSearchParams and hasPositiveLimit read the current delivery and customer values.
 * getAvailableAccounts builds items through AccountUtils and keeps those that pass the route match
 * and TariffChecker in filterByAvailability. getFilteredAccounts applies the route match only, and
 * getAllowedIds merges the allowedIds of the available items. Most lookups return null rather than
 * an empty list when nothing qualifies.
 */
package app.accounts;

import app.location.PointPredicate;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.directions.ReasonKey;
import app.directions.DirectionsUtil;
import app.directions.RouteChecks;

import app.api.PaymentMethodType;
import app.api.Point;

import app.geo.util.CollectionUtils;
import app.geo.util.ObjectUtils;
import app.geo.util.ListUtils;

import app.refresh.DriverSearchStream;

import streams.OrderStream;
import app.stream.RegionState;

import app.tariffs.TariffChecker;

import app.api2.PricingType;
import app.api2.ConfigType;
import app.api2.ExtendedTariff;
import app.api2.VehicleType;
import app.api2.TripDetails;

import app.comms.EventSupplier;

import app.dispatch2.OrderStreamBase;

import app.values.Values;

import app.rxcache.ObservableUtils;

public class AccountFilters {
    /**
     * Collects the payment gateway ids of zones that contain the pickup point and offer a
     * credit-card tariff matching the selected reason and detail. Returns null when no search
     * params are set, no zone matches or no id is found. The ids pass through a set, so duplicates
     * across zones collapse and their order is unspecified.
     */
    public static ArrayList getCreditCardIds(OrderStream orderData) {
        ReasonKey reasonKey = (ReasonKey) getSearchParams(orderData).orElse(null);
        if (reasonKey == null) {
            return null;
        }
        RegionState regionCache = getRegionInfo(orderData);
        VehicleType regionInfo = regionCache.regionInfo;
        Point point = regionCache.point;
        List rideOptionsZones;
        // Without region info no zone can match, so the method ends with null.
        if (regionInfo == null) {
            rideOptionsZones = null;
        } else {
            // only the zones whose areas contain the point
            LinkedList matchingZones = new LinkedList();
            Iterator zoneIterator = ListUtils.emptyIfNull(AccountUtils.getZones(regionInfo)).iterator();
            while (zoneIterator.hasNext()) {
                VehicleType.Zone zone = (VehicleType.Zone) zoneIterator.next();
                if (CollectionUtils.anyMatch(zone.areas, new PointPredicate(3, point))) {
                    matchingZones.add(zone);
                }
            }
            // An empty match list becomes null, which skips the credit-card scan below.
            rideOptionsZones = !matchingZones.isEmpty() ? new ArrayList(matchingZones) : null;
        }
        if (rideOptionsZones != null) {
            HashSet compatibleCreditAccounts = new HashSet();
            // Read once and reused for every tariff's TariffChecker check.
            boolean hasPositiveLimit = hasPositiveLimit(orderData);
            Iterator it = rideOptionsZones.iterator();
            while (it.hasNext()) {
                VehicleType.Zone zone = (VehicleType.Zone) it.next();
                Iterator it3 = zone.tariffs.iterator();
                while (it3.hasNext()) {
                    TripDetails rideOptionsTariff = (TripDetails) it3.next();
                    // A tariff counts only if it matches the selected reason and detail and its
                    // areas intersect the point.
                    if (DirectionsUtil.matchesRoute(rideOptionsTariff, reasonKey.reason, reasonKey.detail) && RouteChecks.intersectsAny(point, zone.areas, rideOptionsTariff)) {
                        TariffChecker rideOptionsTariffChecker = new TariffChecker();
                        rideOptionsTariffChecker.setTariff(rideOptionsTariff);
                        // The zone's ids are added only when the checker allows the tariff for the
                        // current limit, the zone has gateway ids and the tariff accepts credit
                        // cards.
                        if (rideOptionsTariffChecker.isAllowed(hasPositiveLimit) && zone.paymentGatewayIds != null && rideOptionsTariff.paymentMethodTypes.contains(PaymentMethodType.CREDIT_CARD)) {
                            compatibleCreditAccounts.addAll(zone.paymentGatewayIds);
                            // One qualifying tariff is enough for a zone, so its remaining tariffs
                            // are skipped and the next zone is checked.
                            break;
                        }
                    }
                }
            }
            if (!compatibleCreditAccounts.isEmpty()) {
                return new ArrayList(compatibleCreditAccounts);
            }
        }
        return null;
    }

    public static RegionState getRegionInfo(OrderStream orderStream) {
        // Blocks the caller until the order observable yields its first item; the cast requires
        // the stream to be an OrderStreamBase.
        return ObservableUtils.blockingGetFirst(((OrderStreamBase) orderStream).orderObservable);
    }

    public static Optional<ReasonKey> getSearchParams(OrderStream orderStream) {
        // Reads the current delivery state without waiting; the unchecked cast expects it to hold
        // an Optional of ReasonKey.
        return (Optional) Values.current(((OrderStreamBase) orderStream).deliveryState);
    }

    public static List<ExtendedTariff> getAvailableAccounts(DriverSearchStream rxOrderData) {
        RegionState regionInfo = getRegionInfo(rxOrderData);
        if (regionInfo != null) {
            VehicleType regionInfo2 = regionInfo.regionInfo;
            Point pickupPoint = regionInfo.point;
            // Both the pickup point and the region info must be present; otherwise the method
            // returns null.
            boolean incomplete = !(pickupPoint != null && regionInfo2 != null);
            if (!incomplete) {
                return filterByAvailability(rxOrderData, AccountUtils.buildAvailableItems(pickupPoint, regionInfo2));
            }
        }
        return null;
    }

    /**
     * Keeps, in input order, the tariffs that match the route and pass TariffChecker for the
     * current limit. Returns null when the input is null or nothing passes.
     */
    public static List<ExtendedTariff> filterByAvailability(DriverSearchStream rxOrderData, ArrayList<ExtendedTariff> tariffs) {
        List<ExtendedTariff> filteredTariffs = null;
        if (tariffs != null) {
            boolean hasPositiveLimit = hasPositiveLimit(rxOrderData);
            Optional<ReasonKey> params = getSearchParams(rxOrderData);
            ConfigType reason = null;
            PricingType routeId = null;
            if (params.isPresent()) {
                reason = params.get().reason;
                routeId = params.get().detail;
            }
            for (ExtendedTariff tariff : tariffs) {
                // A missing reason or detail is replaced by the tariff's own vehicleType or
                // tariffType, so only the parts that are set narrow the match. For example, with
                // only a reason set, the tariff's own tariffType serves as the detail.
                if (DirectionsUtil.matchesRoute(tariff, reason != null ? reason : tariff.vehicleType, routeId != null ? routeId : tariff.tariffType)) {
                    TariffChecker tariffFilter = new TariffChecker();
                    tariffFilter.setTariff(tariff);
                    if (tariffFilter.isAllowed(hasPositiveLimit)) {
                        // The result list is created only when the first tariff is accepted, which
                        // keeps the null result when nothing matches.
                        filteredTariffs = (List) ObjectUtils.defaultIfNull(filteredTariffs, new EventSupplier(20));
                        filteredTariffs.add(tariff);
                    }
                }
            }
        }
        return filteredTariffs;
    }

    /**
     * Applies the same route match as filterByAvailability but skips TariffChecker and the limit.
     * It does not require a non-null point. Returns null when there is no snapshot, no built items
     * or no match.
     */
    public static LinkedList<ExtendedTariff> getFilteredAccounts(DriverSearchStream rxOrderData) {
        RegionState regionInfo = getRegionInfo(rxOrderData);
        LinkedList<ExtendedTariff> filteredTariffs = null;
        if (regionInfo != null) {
            VehicleType regionInfo2 = regionInfo.regionInfo;
            List<ExtendedTariff> allRideOptionsTariffs = AccountUtils.buildAvailableItems(regionInfo.point, regionInfo2);
            if (allRideOptionsTariffs != null) {
                Optional<ReasonKey> params = getSearchParams(rxOrderData);
                ConfigType reason = null;
                PricingType routeId = null;
                if (params.isPresent()) {
                    reason = params.get().reason;
                    routeId = params.get().detail;
                }
                for (ExtendedTariff tariff : allRideOptionsTariffs) {
                    if (DirectionsUtil.matchesRoute(tariff, reason != null ? reason : tariff.vehicleType, routeId != null ? routeId : tariff.tariffType)) {
                        if (filteredTariffs == null) {
                            filteredTariffs = new LinkedList();
                        }
                        filteredTariffs.add(tariff);
                    }
                }
            }
        }
        return filteredTariffs;
    }

    /**
     * Never returns null: with no available accounts the set is empty. Ids repeated across tariffs
     * appear once.
     */
    public static HashSet getAllowedIds(DriverSearchStream rxOrderData) {
        HashSet allowedIds = new HashSet();
        Iterator it = ListUtils.emptyIfNull(getAvailableAccounts(rxOrderData)).iterator();
        while (it.hasNext()) {
            allowedIds.addAll(((ExtendedTariff) it.next()).allowedIds);
        }
        return allowedIds;
    }

    public static boolean hasPositiveLimit(OrderStream orderStream) {
        // The current customer value is unboxed as a Long, so it must be set. For example, 0 gives
        // false and 150 gives true.
        return (Long) Values.current(((OrderStreamBase) orderStream).customerState) > 0L;
    }

    /**
     * Joins the lines in natural string order, one per line. Null gives "[NULL]" and an empty set
     * gives "[]". For example, {b, a} gives a and b separated by a newline.
     */
    public static String formatSortedLines(Set<String> lines) {
        if (lines == null) {
            return "[NULL]";
        }
        if (lines.isEmpty()) {
            return "[]";
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        // Copying into a TreeSet sorts the lines without changing the caller's set.
        Iterator it = new TreeSet(lines).iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            if (!first) {
                result.append("\n");
            }
            result.append(line);
            first = false;
        }
        return result.toString();
    }
}
