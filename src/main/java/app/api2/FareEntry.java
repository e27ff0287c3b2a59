package app.api2;

import app.api.Money;

/**
 * One leg's part of a calculated price (FareCalculator): fixed tells whether the leg had a fixed
 * fare, price is that fare (zero for a metered leg) and item the fixed fare it came from, if any.
 */
public final class FareEntry {
    public final boolean fixed;
    public final Money price;
    public FareItem item;

    public FareEntry(boolean fixed, Money price) {
        this.fixed = fixed;
        this.price = price;
    }

    @Override
    public String toString() {
        return "FareEntry{fixed=" + fixed + ", price=" + price + ", item=" + item + "}";
    }
}
