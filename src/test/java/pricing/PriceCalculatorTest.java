/*
 * Checks fare estimates against one tariff: PriceCalculator.estimate meters a straight-line
 * distance when there is no route, and RoutePricer meters a route's own length, keeps the route on
 * the quote, and falls back to the draft distance it was given when the route has no length.
 */
package pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.api.Currency;
import app.api2.TripDetails;

import java.util.Optional;

import model.Route;
import org.junit.Test;
import quotes.PriceQuote;

public class PriceCalculatorTest {

    /**
     * A fresh tariff for each case: 1000 base, 500 per km and a 1500 minimum fare.
     */
    private static TripDetails tariff() {
        TripDetails tariff = new TripDetails();
        tariff.baseFare = 1000L;
        tariff.pricePerKm = 500L;
        tariff.minFare = 1500L;
        return tariff;
    }

    @Test
    public void estimateMetersTheRouteOrElseTheStraightLineDistance() {
        // no route: the draft's 4 km straight line is metered, 1000 + 4 x 500
        PriceQuote straight = PriceCalculator.estimate(4000.0, Currency.USD, null, tariff(), null).get();
        assertEquals(Long.valueOf(3000L), straight.price.amount);

        // a route is metered by its own length (1 km: 1500, the minimum fare), and stays on the quote
        Route route = new Route();
        route.distance = 1000L;
        route.duration = 0L;
        Optional<PriceQuote> quote = new RoutePricer(tariff(), 4000.0).apply(route);
        assertEquals(Long.valueOf(1500L), quote.get().price.amount);
        assertEquals(route, quote.get().route);
    }

    @Test
    public void aRouteWithoutLengthIsPricedByTheDraftsDistance() {
        Route route = new Route();
        route.duration = 0L;
        // The route has no distance, so the 2000 m draft is metered: 1000 + 2 x 500 = 2000, which
        // clears the 1500 minimum.
        PriceQuote quote = new RoutePricer(tariff(), 2000.0).apply(route).get();
        assertEquals(Long.valueOf(2000L), quote.price.amount);
        assertFalse(quote.fees == null);
    }
}
