package pricing;

import app.api.Currency;
import app.api.RouteLeg;
import app.api2.TripDetails;
import app.directions.FareCalculator;
import app.ride.RideDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import model.Route;
import quotes.PriceQuote;

/**
 * A draft order's price for a tariff (TaskDispatcher 5, RoutePricer), metered by the taximeter's
 * FareCalculator: over the given route, or, without one, over the straight-line distance of the
 * draft's points. Empty when the tariff gives no price.
 */
public final class PriceCalculator {
    /** The order price's logger (app.payment.OrderDetailViewModel's estimate). */
    public static final logging.Logger LOG = logging.Logger.forClass(PriceCalculator.class);

    private PriceCalculator() {
    }

    /**
     * distance: the draft's straight-line length in metres, metered when there is no route;
     * fixedFares: the legs' fixed fares (FareCalculator), null for none.
     */
    public static Optional<PriceQuote> estimate(double distance, Currency currency, Route route, TripDetails tariff, List<?> fixedFares) {
        app.api.Route metered = new app.api.Route();
        RouteLeg leg = new RouteLeg();
        if (route != null) {
            metered.distance = leg.distance = route.distance == null ? 0L : route.distance;
            metered.duration = leg.duration = route.duration == null ? 0L : route.duration;
            metered.route = leg.route = route.polyline;
        } else {
            metered.distance = leg.distance = Math.round(distance);
        }
        metered.routeLegs = new ArrayList<>();
        metered.routeLegs.add(leg);
        Optional<?> fare = FareCalculator.calculate(1.0d, currency, metered, tariff, fixedFares);
        return fare.map(value -> {
            RideDetails details = (RideDetails) value;
            return new PriceQuote(details.price, route, null, details.stops, true);
        });
    }
}
