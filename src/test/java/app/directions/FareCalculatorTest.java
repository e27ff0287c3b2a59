/*
 * Builds one- or two-leg routes and a tariff at rate 1.0, then checks the amount
 * FareCalculator.calculate returns for each taximeter mode and for legs with fixed fares. The
 * tariff has a base fare of 1000, 200 per km, 600 per hour, the first 1000 m free and a minimum of
 * 300. The worked sums below hold with leg distances in metres and durations in milliseconds.
 */
package app.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Currency;
import app.api.Money;
import app.api.Route;
import app.api.RouteLeg;
import app.api2.FareItem;
import app.api2.TaximeterMode;
import app.api2.TripDetails;
import app.ride.RideDetails;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

/** The fare estimate of a route under a tariff's taximeter. */
public class FareCalculatorTest {

    private static RouteLeg leg(long distance, long duration) {
        RouteLeg leg = new RouteLeg();
        leg.distance = distance;
        leg.duration = duration;
        return leg;
    }

    private static Route route(RouteLeg... legs) {
        Route route = new Route();
        route.routeLegs = new ArrayList<>(Arrays.asList(legs));
        return route;
    }

    private static TripDetails tariff(TaximeterMode mode) {
        TripDetails tariff = new TripDetails();
        tariff.mode = mode;
        tariff.rate = 1.0f;
        tariff.baseFare = 1000L;
        tariff.pricePerKm = 200L;
        tariff.pricePerHour = 600L;
        tariff.freeDistance = 1000L;
        tariff.minFare = 300L;
        return tariff;
    }

    /**
     * Unwraps the estimate and reads its price; this throws if calculate gave no estimate.
     */
    private static long amount(Optional result) {
        return ((RideDetails) result.get()).price.amount;
    }

    @Test
    public void meteredRouteChargesBaseFareDistanceBeyondTheFreePartAndTimeScaledByTheMultiplier() {
        // 4.5 km billed at 200 and 1/6 h at 600, both times 1.5, on top of the base fare of 1000
        Optional result = FareCalculator.calculate(1.5, Currency.USD,
                route(leg(5500, 600_000)), tariff(TaximeterMode.TIME_AND_MILEAGE), null);
        // The base fare is not scaled. Distance: 5500 minus the free 1000 is 4500 m, giving 900,
        // and 900 times 1.5 is 1350. Time: 600000 ms is 1/6 h, giving 100, and 100 times 1.5 is
        // 150.
        assertEquals(1000 + 1350 + 150, amount(result));
        assertTrue(((RideDetails) result.get()).enabled);
    }

    @Test
    public void drivingTimeModeBillsOnlyFourFifthsOfTheTime() {
        // 1 km billed (200) and 0.8 h of the hour (480), plus the base fare
        Optional result = FareCalculator.calculate(1.0, Currency.USD,
                route(leg(2000, 3_600_000)), tariff(TaximeterMode.MILEAGE_AND_DRIVING_TIME), null);
        // 2000 minus the free 1000 m leaves 1 km, giving 200. The full hour would cost 600, and
        // four fifths of it is 480.
        assertEquals(1000 + 200 + 480, amount(result));
    }

    @Test
    public void fixedFirstLegDropsTheBaseFareAndTheMeteredRestKeepsTheMinimum() {
        // One entry per leg: the first leg is fixed at 700, and the empty second entry leaves that
        // leg metered.
        List fixed = Arrays.asList(Optional.of(new FareItem(new Money(700L, Currency.USD))), Optional.empty());
        // The 9 km first leg adds nothing beyond its 700, and no base fare is added because that
        // leg is fixed.
        Optional result = FareCalculator.calculate(1.0, Currency.USD,
                route(leg(9000, 0), leg(1500, 0)), tariff(TaximeterMode.TIME_AND_MILEAGE), fixed);
        // the second leg meters 0.5 km (100), raised to the minimum fare of 300
        assertEquals(700 + 300, amount(result));
        // Each leg becomes a stop, flagged by whether its fare was fixed.
        RideDetails details = (RideDetails) result.get();
        assertEquals(2, details.stops.size());
        assertTrue(details.stops.get(0).fixed);
        assertFalse(details.stops.get(1).fixed);
    }

    @Test
    public void legsAndFixedFaresOfDifferentCountsGiveNoEstimate() {
        // One fixed-fare entry for two legs: the counts differ, so calculate returns an empty
        // Optional instead of failing.
        List fixed = Collections.singletonList(Optional.empty());
        assertFalse(FareCalculator.calculate(1.0, Currency.USD,
                route(leg(1000, 0), leg(1000, 0)), tariff(TaximeterMode.TIME_AND_MILEAGE), fixed).isPresent());
    }
}
