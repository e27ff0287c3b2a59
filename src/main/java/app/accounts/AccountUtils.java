/*
 * Reads the zones of a region response and derives facts about a point: the payment gateway ids of
 * zones that contain it, the tariff items whose areas intersect it, and whether such a tariff
 * exists or carries a given flag. Each method reaches the zones through getZones, which logs an
 * error and returns null for a null response. Callers wrap that result in emptyIfNull or check it
 * before iterating.
 */
package app.accounts;

import logging.Logger;

import app.location.PointPredicate;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.directions.RouteChecks;

import app.api.PaymentMethodType;
import app.api.Point;

import app.geo.util.CollectionUtils;
import app.geo.util.ListUtils;

import app.filters.ItemFilter;

import app.api2.ExtendedTariff;
import app.api2.PaymentMethod;
import app.api2.VehicleType;
import app.api2.TripDetails;

public class AccountUtils {
    public static final Logger LOG = Logger.forClass(AccountUtils.class);

    /**
     * Unions the gateway ids of every zone that has ids and whose areas match the point. Returns
     * null when none are found, otherwise a list without duplicates in unspecified order.
     */
    public static ArrayList collectLinkedIds(Point input, VehicleType regionInfoResponse) {
        ArrayList<VehicleType.Zone> zones = getZones(regionInfoResponse);
        HashSet linkedIds = new HashSet();
        Iterator it = ListUtils.emptyIfNull(zones).iterator();
        while (it.hasNext()) {
            VehicleType.Zone zone = (VehicleType.Zone) it.next();
            if (CollectionUtils.anyMatch(zone.areas, new PointPredicate(3, input)) && zone.paymentGatewayIds != null) {
                linkedIds.addAll(zone.paymentGatewayIds);
            }
        }
        return linkedIds.isEmpty() ? null : new ArrayList(linkedIds);
    }

    /**
     * Makes one ExtendedTariff for each zone tariff whose areas intersect the point, copying the
     * zone's id, title, settings, gateway ids and merchant id onto it. Returns null instead of an
     * empty list.
     */
    public static ArrayList<ExtendedTariff> buildAvailableItems(Point point, VehicleType regionInfo) {
        ArrayList<VehicleType.Zone> zones = getZones(regionInfo);
        ArrayList<ExtendedTariff> items = new ArrayList();
        if (ListUtils.isNotEmpty(zones)) {
            Iterator it = zones.iterator();
            while (it.hasNext()) {
                VehicleType.Zone zone = (VehicleType.Zone) it.next();
                ArrayList pinnedList = zone.pinnedIds;
                // Pinned vehicle types go into a set for lookup; a null list counts as no pins.
                HashSet hashSet = new HashSet(pinnedList != null ? pinnedList : new ArrayList());
                Iterator it2 = zone.tariffs.iterator();
                while (it2.hasNext()) {
                    TripDetails trip = (TripDetails) it2.next();
                    if (RouteChecks.intersectsAny(point, zone.areas, trip)) {
                        ArrayList list = zone.corporateAccounts;
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Corporate accounts are filtered with ItemFilter once per intersecting
                        // tariff; a null list counts as empty.
                        List corporateAccounts = (List) list.stream().filter(new ItemFilter(2)).collect(Collectors.toList());
                        ExtendedTariff item = new ExtendedTariff(trip, zone.id, zone.title, zone.settings);
                        // The zone's list is assigned, not copied, so items from the same zone
                        // share it.
                        item.paymentGatewayIds = zone.paymentGatewayIds;
                        item.merchantId = zone.merchantId;
                        // The item is pinned when its vehicle type is in the zone's pinned set.
                        item.pinned = hashSet.contains(trip.vehicleType);
                        List<PaymentMethodType> list2 = trip.paymentMethodTypes;
                        if (list2 == null) {
                            list2 = new ArrayList<>();
                        }
                        ArrayList<PaymentMethod> arrayList = new ArrayList<>();
                        // Each payment type becomes one PaymentMethod, except CORPORATE_ACCOUNT,
                        // which expands into all filtered corporate accounts. For example,
                        // CREDIT_CARD then CORPORATE_ACCOUNT with two accounts yields three
                        // entries: the card method, then both accounts.
                        for (PaymentMethodType paymentMethodType : list2) {
                            if (paymentMethodType == PaymentMethodType.CORPORATE_ACCOUNT) {
                                arrayList.addAll(corporateAccounts);
                            } else {
                                arrayList.add(new PaymentMethod(paymentMethodType));
                            }
                        }
                        item.paymentMethods = arrayList;
                        items.add(item);
                    }
                }
            }
        }
        return items.isEmpty() ? null : items;
    }

    public static ArrayList<VehicleType.Zone> getZones(VehicleType regionInfoResponse) {
        if (regionInfoResponse != null) {
            return regionInfoResponse.zones;
        }
        // A null response is logged as an error instead of thrown, and null is returned.
        LOG.error(new IllegalArgumentException("Incorrect input parameter for getZones: regionInfoResponse = null."));
        return null;
    }

    /**
     * Returns true as soon as any tariff of any zone has areas that intersect the point.
     */
    public static boolean hasMatchingAccount(Point point, VehicleType regionInfo) {
        Iterator it = ListUtils.emptyIfNull(getZones(regionInfo)).iterator();
        while (it.hasNext()) {
            VehicleType.Zone zone = (VehicleType.Zone) it.next();
            Iterator it2 = ListUtils.emptyIfNull(zone.tariffs).iterator();
            while (it2.hasNext()) {
                if (RouteChecks.intersectsAny(point, zone.areas, (TripDetails) it2.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The alternative argument picks the flag to test: alternativeFlag when true, defaultFlag when
     * false. Only tariffs whose areas intersect the point are considered, and the first one with
     * the chosen flag returns true.
     */
    public static boolean hasMatchingFlag(Point point, VehicleType regionInfo, boolean alternative) {
        Iterator it = ListUtils.emptyIfNull(getZones(regionInfo)).iterator();
        while (it.hasNext()) {
            VehicleType.Zone zone = (VehicleType.Zone) it.next();
            Iterator it2 = ListUtils.emptyIfNull(zone.tariffs).iterator();
            while (it2.hasNext()) {
                TripDetails tariff = (TripDetails) it2.next();
                if (RouteChecks.intersectsAny(point, zone.areas, tariff)) {
                    if (alternative) {
                        if (tariff.alternativeFlag) {
                            return true;
                        }
                    } else if (tariff.defaultFlag) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
