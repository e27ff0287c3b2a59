/*
 * Prices a route as a RideDetails. Each leg either takes its fixed fare from the parallel
 * fixedFares list or adds its distance and duration to one combined taximeter route. If any leg is
 * metered, one fare is computed from the tariff and added to the sum of the fixed fares. That fare
 * is a base fee, plus a per-km charge above a free distance, plus a per-hour charge above a free
 * time, optionally scaled by the multiplier and clamped to the minimum and maximum fare. The
 * result also carries one FareEntry per leg and a passenger-checkout flag. Inputs whose legs and
 * fares don't line up give an empty Optional.
 */
package app.directions;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.api.Currency;
import app.api.Money;
import app.api.Route;
import app.api.RouteLeg;
import app.api2.FareEntry;
import app.api2.FareItem;
import app.api2.MeterState;
import app.api2.TaximeterMode;
import app.api2.TaximeterReading;
import app.api2.TripDetails;
import app.geo.util.ListUtils;
import app.geo.util.MoneyUtils;
import app.ride.RideDetails;

public final class FareCalculator {
    /**
     * Each fixedFares element is an Optional of FareItem. tariff is dereferenced only when at
     * least one leg is metered.
     */
    public static Optional calculate(double priceMultiplier, Currency currency, Route route, TripDetails tariff, List fixedFares) {
        boolean hasRoute;
        if (route != null || !ListUtils.isNullOrEmpty(fixedFares)) {
            hasRoute = true;
            // Without a route there is nothing to meter, so every entry must hold a fare.
            if (route == null) {
                Iterator iterator = fixedFares.iterator();
                while (iterator.hasNext()) {
                    if (!((Optional) iterator.next()).isPresent()) {
                        hasRoute = false;
                        break;
                    }
                }
            }
            // A route with null legs is rejected, and so is a non-empty fare list whose size
            // differs from the leg count. For example, 3 legs with 2 fares returns empty.
            if (hasRoute && ((route != null && route.routeLegs == null) || !(route == null || !ListUtils.isNotEmpty(fixedFares) || route.routeLegs.size() == fixedFares.size()))) {
                hasRoute = false;
            }
        } else {
            hasRoute = false;
        }
        if (!hasRoute) {
            return Optional.empty();
        }
        int totalItems;
        List routeLegs;
        // The leg count comes from the route when there is one, otherwise from the fare list.
        if (route != null && (routeLegs = route.routeLegs) != null) {
            totalItems = routeLegs.size();
        } else if (fixedFares != null) {
            totalItems = fixedFares.size();
        } else {
            totalItems = 0;
        }
        // An empty leg or fare list leaves nothing to price.
        if (totalItems == 0) {
            return Optional.empty();
        }
        Money cost = new Money(0L, currency);
        ArrayList<FareEntry> fareItems = new ArrayList<>();
        Route taximeterRoute = null;
        // set when the first leg has a fixed fare, so no base fare is charged
        int startIndex = 0;
        int index = 0;
        while (index < totalItems) {
            // Indexing the fare list is in range because its size was matched to the leg count
            // above.
            Optional fareItemOptional = ListUtils.isNotEmpty(fixedFares) ? (Optional) fixedFares.get(index) : Optional.empty();
            boolean hasItem = false;
            Money item = new Money(0L, currency);
            if (fareItemOptional.isPresent()) {
                Money newCost = MoneyUtils.add(cost, ((FareItem) fareItemOptional.get()).fare);
                item = ((FareItem) fareItemOptional.get()).fare;
                cost = newCost;
                if (index == 0) {
                    startIndex = 1;
                }
                hasItem = true;
            } else if (route != null) {
                if (taximeterRoute == null) {
                    taximeterRoute = new Route();
                }
                taximeterRoute.distance += ((RouteLeg) route.routeLegs.get(index)).distance;
                taximeterRoute.duration += ((RouteLeg) route.routeLegs.get(index)).duration;
            }
            // Every leg gets an entry in order. A metered leg has a zero amount and a null
            // FareItem.
            FareEntry entry = new FareEntry(hasItem, item);
            entry.item = (FareItem) fareItemOptional.orElse(null);
            fareItems.add(entry);
            index++;
        }
        boolean passengerCheckout;
        if (taximeterRoute != null) {
            long duration = taximeterRoute.duration;
            long distance = taximeterRoute.distance;
            Double noExtraCost = 0.0;
            TaximeterReading reading;
            // A null mode counts as TIME_AND_MILEAGE, here and again below.
            if ((tariff.mode != null ? tariff.mode : TaximeterMode.TIME_AND_MILEAGE).ordinal() != 1) {
                reading = new TaximeterReading(tariff.rate, 0L, noExtraCost, duration, (double) distance);
            } else {
                // the driving time is split 20/80 between the two time parts
                reading = new TaximeterReading(tariff.rate, (long) (duration * 0.2), noExtraCost, (long) (duration * 0.8), (double) distance);
            }
            passengerCheckout = true;
            // The multiplier can only raise metered charges, never lower them.
            if (priceMultiplier < 1.0) {
                DirectionsUtil.LOG.warn("Price multiplier is less than 1 in cost calculation. Converting to 1. PriceMultiplier=" + priceMultiplier);
                priceMultiplier = 1.0;
            }
            // The reading must carry the tariff's rate, or pricing stops with an exception.
            if (tariff.rate != reading.rate.floatValue()) {
                throw new IllegalStateException("Tariff does not match taximeter setting. Tariff=" + tariff + " Taximeter=" + reading);
            }
            long minFare = tariff.minFare;
            long maxFare = tariff.freeDistance;
            long km = tariff.freeTime;
            long initialFee = startIndex != 0 ? 0L : tariff.baseFare.longValue();
            // A price breakdown replaces the base fee and the free allowances. It also drops the
            // minimum fare and clears the checkout flag, so the multiplier is not applied.
            if (tariff.priceBreakdown != null) {
                initialFee = tariff.priceBreakdown.baseFare;
                maxFare = tariff.priceBreakdown.freeDistance;
                km = tariff.priceBreakdown.freeTime;
                passengerCheckout = false;
                minFare = 0;
            }
            // A disabled meter also turns off the multiplier.
            if (tariff.meterState == MeterState.DISABLED) {
                passengerCheckout = false;
            }
            TaximeterMode mode = tariff.mode != null ? tariff.mode : TaximeterMode.TIME_AND_MILEAGE;
            int modeIndex = mode.ordinal();
            double totalDistance;
            long elapsedTime;
            // Ordinal 1 uses only the main distance and time parts. Ordinals 0 and 2 add the extra
            // parts, and any other ordinal throws.
            if (modeIndex == 1) {
                totalDistance = reading.distance;
                elapsedTime = reading.time;
            } else if (modeIndex == 0 || modeIndex == 2) {
                totalDistance = reading.distance + reading.extraCost;
                elapsedTime = reading.extraTime + reading.time;
            } else {
                throw new IllegalStateException("Unsupported taximeter mode=" + mode);
            }
            // Metres above the free distance, in km. For example, 3500 with a free distance of
            // 1000 gives 2.5; anything under the free distance gives 0.
            double totalDistance2 = Math.max(0.0, totalDistance - maxFare) / 1000.0d;
            double totalTime = Math.max(0L, elapsedTime - km);
            double hours;
            if (mode == TaximeterMode.TIME_HOURLY && totalTime > 0.0) {
                double fullHours = Math.floor(totalTime / 3600000.0d);
                // more than ten minutes into the next hour counts as a whole hour
                if (totalTime - (3600000.0d * fullHours) > 600000.0d) {
                    fullHours += 1;
                }
                // A positive time that floors to zero hours and has no remainder over ten minutes,
                // such as 300000 ms, still bills one hour. 4300000 ms bills two hours.
                hours = fullHours != 0.0 ? fullHours : 1.0;
            } else {
                // Other modes bill fractional hours, for example 500000 ms is about 0.139 h.
                hours = totalTime / 3600000.0d;
            }
            double totalDistance3 = tariff.pricePerKm.longValue() * totalDistance2;
            double totalTime2 = ((double) tariff.pricePerHour) * hours;
            if (passengerCheckout) {
                totalDistance3 *= priceMultiplier;
                totalTime2 *= priceMultiplier;
            }
            // For example, a fee of 300, plus 2.5 km at 100, plus 0.139 h at 1800, gives 800. With
            // a minimum fare of 1000, the result is 1000.
            long priceDecimal = Math.max(minFare, Math.round(((double) initialFee) + totalDistance3 + totalTime2));
            // A maximum fare of zero or less means no cap.
            if (tariff.maxFare > 0) {
                Long priceDecimal2 = Long.valueOf(priceDecimal);
                if (priceDecimal2 > tariff.maxFare) {
                    priceDecimal = tariff.maxFare;
                }
            }
            cost = MoneyUtils.add(cost, new Money(priceDecimal, currency));
        } else {
            // With every leg fixed there is no metered part to check out.
            passengerCheckout = false;
        }
        List findAllFareItems = Collections.unmodifiableList(fareItems);
        return Optional.of(new RideDetails(cost, route, null, findAllFareItems, passengerCheckout));
    }
}
