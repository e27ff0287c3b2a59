package app.api2;

import app.api.Money;

/** A fixed fare for one leg of a route: that leg is not metered (FareCalculator). */
public final class FareItem {
    public final Money fare;

    public FareItem(Money fare) {
        this.fare = fare;
    }

    @Override
    public String toString() {
        return "FareItem{fare=" + fare + "}";
    }
}
