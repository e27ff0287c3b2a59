package pricing;

import app.api.Currency;
import app.api2.TripDetails;

import java.util.Optional;
import java.util.function.Function;

import model.Route;
import quotes.PriceQuote;

/**
 * Prices each of a draft's routes for the tariff (TaskDispatcher 5 keeps the cheapest). The
 * draft's straight-line distance is handed on for a route that has no length of its own.
 */
public final class RoutePricer implements Function<Object, Optional<PriceQuote>> {
    public final TripDetails tariff;
    public final double distance;

    public RoutePricer(TripDetails tariff, double distance) {
        this.tariff = tariff;
        this.distance = distance;
    }

    @Override
    public Optional<PriceQuote> apply(Object route) {
        Route priced = (Route) route;
        if (priced.distance == null) {
            priced.distance = Math.round(distance);
        }
        // the estimate's currency, as TaskDispatcher 5 sets it for the fallback estimate too
        return PriceCalculator.estimate(distance, Currency.USD, priced, tariff, null);
    }
}
