/*
 * Adapts a fixed tariff and price multiplier into a Function that prices a Route through
 * FareCalculator, always in USD and with no fixed per-leg fares.
 */
package app.directions;

import java.util.List;
import java.util.function.Function;

import app.api.Currency;
import app.api.Route;
import app.api2.TripDetails;

public final class CostFunction implements Function {
    public final TripDetails tariff;
    public final Currency currency;
    public final List extras;
    public final double priceMultiplier;

    @Override
    public final Object apply(Object cached) {
        TripDetails tariff = this.tariff;
        Currency currency = this.currency;
        List extras = this.extras;
        // Any argument other than a Route or null fails the cast. With extras null, every leg goes
        // through the taximeter part of FareCalculator.
        return FareCalculator.calculate(priceMultiplier, currency, (Route) cached, tariff, extras);
    }

    public CostFunction(TripDetails tariff, double priceMultiplier) {
        Currency usd = Currency.USD;
        this.tariff = tariff;
        this.currency = usd;
        this.extras = null;
        this.priceMultiplier = priceMultiplier;
    }
}
